package com.valnevan.demo.fragments;

class RegistCountdownTask implements Runnable {
  final RegistFragment fragment;

  final int count;

  RegistCountdownTask(RegistFragment fragment, int count) {
    this.fragment = fragment;
    this.count = count;
  }

  @Override
  public void run() {
    // Keep counting down until the last tick, then close the screen
    if (count > 1) {
      // For example, count 3 passes 2 on and count 2 passes 1. Count 1, or anything lower,
      // finishes the activity.
      int nextCount = count - 1;
      fragment.startSkipCountdown(nextCount);
      fragment.showSkipCount(nextCount);
    } else {
      fragment.activity.finish();
    }
  }
}
