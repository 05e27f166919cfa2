// Stand-in backend (stubs/backend): the routes that the micro side's jobs call, beyond the generic services.
package standin.backend;

final class MicroRoutes {
    private MicroRoutes() {
    }

    static void register(Backend b) {
    }
}
