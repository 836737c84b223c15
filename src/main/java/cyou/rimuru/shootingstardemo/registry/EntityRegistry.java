package cyou.rimuru.shootingstardemo.registry;

/** No file of the mod names an entity of its own, so there is nothing to register. */
public final class EntityRegistry {
    private EntityRegistry() {}

    public static void register() {
    }
}
