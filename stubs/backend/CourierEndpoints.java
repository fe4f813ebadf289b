// The stand-in backend: endpoints of the courier part (wjy_two/wjy_two_courier/, wjy_two/Line/, wjy_two/referrer/, wjy_two/common/).
package backend;

final class CourierEndpoints {

    private CourierEndpoints() {
    }

    static void register(StandInServer s) {
    }
}
