/*
 * Uncaught-exception handler that turns a crash into an on-screen message before ending the
 * process. uncaughtException renders the stack trace to a string, prefixes the thread name, passes
 * it to ErrorToastThread and then kills the process.
 */
package com.lannotix.ren.android;

import android.content.Context;
import android.os.Process;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class CrashHandler implements Thread.UncaughtExceptionHandler {
	private Context mContext;

	public CrashHandler(Context context) {
		mContext = context;
	}

	public void errorLog(String msg) {

		new ErrorToastThread(mContext, msg).start();
	}

	public void uncaughtException(Thread thread, Throwable ex) {
		Writer writer = new StringWriter();
		PrintWriter printWriter = new PrintWriter(writer);
		ex.printStackTrace(printWriter);
		printWriter.close();
		String msg = writer.toString();

		errorLog(thread.getName() + msg);

		try {
			// Gives the toast thread 3.5 seconds to appear before the process is killed.
			Thread.sleep(3500);
		}
		catch (InterruptedException e) {
			Log.e("CrashHandler", "Error:", e);
		}

		Process.killProcess(Process.myPid());
		System.exit(2);
	}
}
