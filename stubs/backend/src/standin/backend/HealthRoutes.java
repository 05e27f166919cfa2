// Stand-in backend (stubs/backend): the routes that the patient side's health parts (records, passport, prescriptions, notifications, polls, checkups, need help, account)'s jobs call, beyond the generic services.
package standin.backend;

final class HealthRoutes {
    private HealthRoutes() {
    }

    static void register(Backend b) {
    }
}
