// The stand-in backend: endpoints of the shop part (home/, merchant/, near/, shiyan/, Apple_street/, Go_wj/, location/).
package backend;

final class ShopEndpoints {

    private ShopEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
