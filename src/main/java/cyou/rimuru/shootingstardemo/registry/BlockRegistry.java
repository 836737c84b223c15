package cyou.rimuru.shootingstardemo.registry;

/** No file of the mod names a block of its own, so there is nothing to register. */
public final class BlockRegistry {
    private BlockRegistry() {}

    public static void register() {
    }
}
