package com.valnevan.demo.fragments;

class CountdownRunnable implements Runnable {

    final int index;
    final FindPwdFragment fragment;


    CountdownRunnable(FindPwdFragment fragment, int index) {
        this.fragment = fragment;

        this.index = index;
    }


    @Override
    public void run() {
        if (this.index > 1) {
            int countdown = this.index - 1;
            this.fragment.startCountdown(countdown);
            this.fragment.showAutoSkip(countdown);
        } else {
            this.fragment.activity.finish();
        }
    }
}
