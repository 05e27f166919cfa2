// Stand-in backend (stubs/backend): the routes that the patient side's jobs call, beyond the generic services.
package standin.backend;

final class PatientRoutes {
    private PatientRoutes() {
    }

    static void register(Backend b) {
    }
}
