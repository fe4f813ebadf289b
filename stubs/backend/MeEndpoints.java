// The stand-in backend: endpoints of the me and partner part (me/, partner/).
package backend;

final class MeEndpoints {

    private MeEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
