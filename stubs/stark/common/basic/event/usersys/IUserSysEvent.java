// Stand-in for the stark user system (billing): the pay result callback.
package stark.common.basic.event.usersys;

public interface IUserSysEvent {
    interface IPayEventCallback {
        void onPayOk(boolean isPay);
    }
}
