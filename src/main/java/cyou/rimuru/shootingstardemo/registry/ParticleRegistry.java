package cyou.rimuru.shootingstardemo.registry;

/** No file of the mod names a particle of its own, so there is nothing to register. */
public final class ParticleRegistry {
    private ParticleRegistry() {}

    public static void register() {
    }
}
