// Stand-in backend (stubs/backend): the routes that the admin side's jobs call, beyond the generic services.
package standin.backend;

final class AdminRoutes {
    private AdminRoutes() {
    }

    static void register(Backend b) {
    }
}
