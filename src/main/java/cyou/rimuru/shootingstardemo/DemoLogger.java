package cyou.rimuru.shootingstardemo;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The mod's log, handed on to an SLF4J logger named after the mod id. */
public final class DemoLogger {
    private final Logger logger = LoggerFactory.getLogger(ShootingStarDemo.MOD_ID);

    public void info(String message, Object... args) {
        logger.info(message, args);
    }
}
