// The stand-in backend: endpoints of the sender part (wjy_two/wjy_two_addresser/).
package backend;

final class SenderEndpoints {

    private SenderEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
