/*
 * Runs as a JUnit test only so that Robolectric builds the app. It asserts nothing and writes each
 * screen's text and the latest toast to standard output.
 */
package com.zalsanex.Pregnancy_and_Health;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The start (README), not a test: launches the app and prints each screen until the video list is shown. */
public class StartApp extends AppHost {

    @Test
    public void start() throws Exception {
        Activity welcome = launch();
        show(welcome);
        Activity list = listAfter(welcome);
        ListView rows = list.findViewById(R.id.lv);
        // More than two toasts means one beyond the welcome's network toast and the list's user
        // toast, such as a request error, so a failed load ends the wait early.
        await(() -> rows.getAdapter() != null || ShadowToast.shownToastCount() > 2);
        show(list);
        // The adapter check keeps a failed load from throwing; in that case no rows print.
        for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
            System.out.print("row " + i + ":");
            print(rows.getAdapter().getView(i, null, rows));
            System.out.println();
        }
    }

    private static void show(Activity activity) {
        System.out.print("screen " + activity.getClass().getSimpleName() + ":");
        print(activity.findViewById(android.R.id.content));
        System.out.println("\ntoast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void print(View view) {
        // Buttons extend TextView, so their labels print too. A ListView is skipped because its
        // rows print from the adapter.
        if (view instanceof TextView) {
            System.out.print(" [" + ((TextView) view).getText() + "]");
        } else if (view instanceof ViewGroup && !(view instanceof ListView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
