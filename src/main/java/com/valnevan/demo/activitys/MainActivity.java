/*
 * Hosts the app's main screen: a five-button radio bar, a fragment container, a title bar and a
 * left drawer menu. onCreate inflates and scales the layout and binds the views. initView then
 * shows HomeFragment, asks for runtime permissions, wires the radio, menu and drawer listeners,
 * and checks the tab named by the "changeRb" intent extra. onNewIntent repeats that tab choice
 * when the activity is reused. The drawer is locked shut against swipes and opens only from the
 * title's right button, and back must be pressed twice within two seconds to cancel all HTTP
 * requests and call AppExitHelper.exit.
 */
package com.valnevan.demo.activitys;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.LeftMenuAdapter;
import com.valnevan.demo.fragments.HomeFragment;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;

/**
 * home page
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.act_main_rb_home)
    RadioButton actMainRbHome;
    @BindView(R.id.act_main_rb_learn)
    RadioButton actMainRbLearn;
    @BindView(R.id.act_main_rb_video)
    RadioButton actMainRbVideo;
    @BindView(R.id.act_main_rb_person)
    RadioButton actMainRbPerson;
    @BindView(R.id.act_main_rb_more)
    RadioButton actMainRbMore;
    @BindView(R.id.act_main_rg)
    RadioGroup actMainRg;
    @BindView(R.id.act_main_fl)
    FrameLayout actMainFl;
    @BindView(R.id.lay_com_title_iv_left)
    ImageView layComTitleIvLeft;
    @BindView(R.id.lay_com_title_tv_cer)
    TextView layComTitleTvCer;
    @BindView(R.id.lay_com_title_right)
    ImageView layComTitleRight;
    /**
     * Only homeFragment is created in this class; initView puts it in act_main_fl.
     */
    Fragment homeFragment;
    Fragment learnFragment;
    Fragment videoFragment;
    Fragment personFragment;
    Fragment moreFragment;

    @BindView(R.id.act_main_ll_title)
    LinearLayout actMainLlTitle;
    @BindView(R.id.lay_left_menu_lv)
    ListView layLeftMenuLv;
    @BindView(R.id.act_main_dl)
    DrawerLayout actMainDl;
    @BindView(R.id.act_main_ll_left)
    LinearLayout actMainLlLeft;

    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 means none yet, so
     * the first press always toasts.
     */
    private long lastBackPressTime = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is inflated by hand rather than by layout id so ScreenAdapter can scale the
        // whole tree before it becomes the content view.
        View view = View.inflate(this, R.layout.activity_main, null);
        ScreenAdapter.adaptView(view);
        setContentView(view);
        // Binding must follow setContentView, since the views are looked up in the content. It
        // must also come before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        //init fragment
        homeFragment = new HomeFragment();
        switchFragment(R.id.act_main_fl, homeFragment, true);
        //init title
        layComTitleIvLeft.setVisibility(View.INVISIBLE);
        //request permission
        requestLocationPermissions();
        //init radio group listener
        actMainRg.setOnCheckedChangeListener(new MainRadioListener(this));
        // The radio listener is attached before this first check so the check reaches it. A
        // missing "changeRb" extra gives 0, the home tab.
        checkRadioButton(getIntent().getIntExtra("changeRb", 0));
        //init left menu list view
        layLeftMenuLv.setAdapter(new LeftMenuAdapter(this));
        layLeftMenuLv.setOnItemClickListener(new MainItemClickListener(this));

        // While locked closed, the drawer cannot be opened by swiping, but openDrawer in
        // onViewClicked can still open it in code.
        actMainDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        actMainDl.addDrawerListener(new MainDrawerListener(this));
    }

    @OnClick({R.id.lay_com_title_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_com_title_right:
                actMainDl.openDrawer(actMainLlLeft);
        }
    }

    @Override
    protected void onStop() {
        // Closes the drawer as the activity leaves view, so it is shut when the user comes back.
        actMainDl.closeDrawer(actMainLlLeft);
        super.onStop();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent replaces the stored intent, so getIntent below reads the new extra rather than
        // the one the activity was created with.
        setIntent(intent);
        checkRadioButton(getIntent().getIntExtra("changeRb", 0));
    }

    public void setTitleVisibility(int visibility) {
        actMainLlTitle.setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        // Example: a first press at 10000 ms with the stamp at 0 gives 10000 > 2000, so the stamp
        // becomes 10000 and a toast shows. A press at 11500 then gives 1500 and exits. A gap of
        // exactly 2000 also exits.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastUtils.showToast(this, getString(R.string.pres_exit_again));
        } else {
            // Cancels every request in flight before AppExitHelper.exit runs.
            HttpUtil.cancelAll();
            AppExitHelper.exit();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only requests under activityName are cancelled here, whereas the double back press
        // cancels all of them.
        HttpUtil.cancel(activityName);
    }

    private void requestLocationPermissions() {
        if (!hasLocationPermissions()) {
            // Asks for ten permissions at once under request code 123, which
            // onRequestPermissionsResult matches. The request runs only when
            // hasLocationPermissions is false, so below Android M it never runs.
            ActivityCompat.requestPermissions(MainActivity.this, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.CALL_PHONE,
                            Manifest.permission.READ_LOGS,
                            Manifest.permission.READ_PHONE_STATE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.SET_DEBUG_APP,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            Manifest.permission.GET_ACCOUNTS,
                            Manifest.permission.WRITE_APN_SETTINGS}, 123);
        }
    }

    @TargetApi(value = Build.VERSION_CODES.M)
    @SuppressLint("NewApi")
    public boolean hasLocationPermissions() {
        // Below Android M, permissions are granted at install, so this returns true. From M on, it
        // needs both coarse and fine location granted; the other requested permissions are not
        // checked.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || (checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 123 is this activity's own request; any other code leads to the permissions being
        // requested again.
        switch (requestCode) {
            case 123: {
                // Only the first two results are checked: WRITE_EXTERNAL_STORAGE and
                // ACCESS_FINE_LOCATION, in request order. The length check covers an interrupted
                // request, which returns empty arrays. A denial is not asked again here, as that
                // would ask on every answer; the next start asks again.
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    // All Permissions Granted

                }
            }
            break;
            default:
                requestLocationPermissions();
                break;
        }
    }


    /**
     * Index 0 to 4 checks home, learn, video, person or more, and the RadioGroup unchecks the
     * rest. Any other value changes nothing.
     */
    public void checkRadioButton(int index) {
        switch (index) {
            case 0:
                actMainRbHome.setChecked(true);
                break;
            case 1:
                actMainRbLearn.setChecked(true);
                break;
            case 2:
                actMainRbVideo.setChecked(true);
                break;
            case 3:
                actMainRbPerson.setChecked(true);
                break;
            case 4:
                actMainRbMore.setChecked(true);
                break;
            default:
                break;
        }

    }
}
