/*
 * Lets one Runnable type carry any of seven VendorPushFacade calls, so a call can be posted and
 * run later. actionCode picks the call, and argument is passed to it unchanged.
 */
package com.syvebex.vendorpush;

public final class PushActionRunnable implements Runnable {
    public final int actionCode;
    public final String argument;

    /**
     * Argument comes before the code in this constructor.
     */
    public PushActionRunnable(String argument, int actionCode) {
        this.actionCode = actionCode;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Codes 0 to 5 pick the OPPO register fetch and regId recovery steps. Any other code,
        // negative ones included, falls to the notification-opened dispatch.
        switch (this.actionCode) {
            case 0:
                VendorPushFacade.fetchOppoRegisterAfter2s(this.argument);
                return;
            case 1:
                VendorPushFacade.fetchOppoRegisterAfter5s(this.argument);
                return;
            case 2:
                VendorPushFacade.recoverOppoRegIdAfter400ms(this.argument);
                return;
            case 3:
                VendorPushFacade.recoverOppoRegIdAfter800ms(this.argument);
                return;
            case 4:
                VendorPushFacade.recoverOppoRegIdAfter1200ms(this.argument);
                return;
            case 5:
                VendorPushFacade.recoverOppoRegIdNow(this.argument);
                return;
            default:
                VendorPushFacade.dispatchNotificationOpened(this.argument);
                return;
        }
    }
}
