// The stand-in backend: endpoints of the red packets and first delivery screens part (quwangjie/, wangjie_you/).
package backend;

final class RedPacketEndpoints {

    private RedPacketEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
