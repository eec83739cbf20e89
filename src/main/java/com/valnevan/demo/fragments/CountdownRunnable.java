/*
 * Runs one tick of a countdown for FindPwdFragment: while the count is above one it hands the
 * decremented value to the fragment, and otherwise it finishes the host activity.
 */
package com.valnevan.demo.fragments;

class CountdownRunnable implements Runnable {

    final int count;
    final FindPwdFragment fragment;


    CountdownRunnable(FindPwdFragment fragment, int count) {
        this.fragment = fragment;

        this.count = count;
    }


    @Override
    public void run() {
        // For example, count 3 passes 2 to both calls, while a count of 1 or less closes the
        // activity instead.
        if (this.count > 1) {
            int countdown = this.count - 1;
            this.fragment.startCountdown(countdown);
            this.fragment.showAutoSkip(countdown);
        } else {
            this.fragment.activity.finish();
        }
    }
}
