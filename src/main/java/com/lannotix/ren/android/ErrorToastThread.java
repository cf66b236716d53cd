/*
 * Background thread that shows one message as a long toast near the top centre. run prepares a
 * Looper because a toast needs one on its thread, then enters Looper.loop, which blocks until the
 * looper is quit.
 */
package com.lannotix.ren.android;

import android.content.Context;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

/** Thread that shows the crash message as a toast
 *
 */
class ErrorToastThread extends Thread {

    final Context context;
    final String message;

    ErrorToastThread(Context context, String message){
        this.context = context;
        this.message = message;
    }

    public void run() {

        Looper.prepare();

        Toast toast = Toast.makeText(context,
                message, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER_HORIZONTAL, 0, -100);
        toast.show();
        Looper.loop();
    }

}
