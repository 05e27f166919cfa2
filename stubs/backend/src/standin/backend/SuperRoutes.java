// Stand-in backend (stubs/backend): the routes that the super side's jobs call, beyond the generic services.
package standin.backend;

final class SuperRoutes {
    private SuperRoutes() {
    }

    static void register(Backend b) {
    }
}
