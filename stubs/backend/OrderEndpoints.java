// The stand-in backend: endpoints of the orders and pay part (indent/, pay/, wxapi/).
package backend;

final class OrderEndpoints {

    private OrderEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
