package com.valnevan.demo.activitys;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

import com.valnevan.demo.lifecycle.ActivityStack;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * Base of the app's activities, the twin of BaseFragment. Scaling is set up before a subclass
 * inflates its layout, and the activity is kept in ActivityStack while it lives.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Used as the tag of this activity's requests.
     */
    public String activityName = getClass().getSimpleName();
    public Handler handler = new ActivityMessageHandler(this);
    /**
     * The fragment that switchFragment showed last.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScreenAdapter.init(this, false, 1080, 1920);
        ActivityStack.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        ActivityStack.getInstance().removeActivityOf(this);
        super.onDestroy();
    }

    /**
     * Hides the current fragment and adds the given one when it is new, or shows it again.
     */
    void switchFragment(int containerId, Fragment fragment, boolean isNew) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (currentFragment != null && currentFragment != fragment) {
            transaction.hide(currentFragment);
        }
        if (isNew) {
            transaction.add(containerId, fragment);
        } else {
            transaction.show(fragment);
        }
        transaction.commit();
        currentFragment = fragment;
    }

    /**
     * Puts the fragment, with args (may be null), in place of whatever the container holds.
     */
    void addFragment(int containerId, Fragment fragment, Bundle args) {
        fragment.setArguments(args);
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    /**
     * Empty by default; subclasses may override it.
     */
    protected void handleMessage(Message msg) {
    }
}
