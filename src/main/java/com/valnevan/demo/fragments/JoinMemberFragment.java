/*
 * Handles three clickable views: join, login and register. Join checks AppConfig.token: with a
 * token it opens the pay page, and without one it falls into the login case. Register opens
 * TopMenuActivity on its register page. Views are bound in onCreateView and released in
 * onDestroyView.
 */
package com.valnevan.demo.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.activitys.LoginMobileActivity;
import com.valnevan.demo.activitys.TopMenuActivity;
import com.valnevan.demo.util.ScreenAdapter;

/**
 * 加入会员: joining leads to the pay page, behind a login; the login there comes back with
 * skipCode 2, which sends a non-member on to the pay page.
 */
public class JoinMemberFragment extends BaseFragment {

    @BindView(R.id.frg_join_member_bt_join)
    Button frgJoinMemberBtJoin;
    @BindView(R.id.frg_join_member_tv_login)
    TextView frgJoinMemberTvLogin;
    @BindView(R.id.frg_join_member_tv_regist)
    TextView frgJoinMemberTvRegist;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, the root's layout_ parameters are not resolved against container.
        View view = inflater.inflate(R.layout.fragment_join_member, null);
        ScreenAdapter.adaptView(view);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views; the next onCreateView binds them again.
        unbinder.unbind();
    }

    @OnClick({R.id.frg_join_member_bt_join, R.id.frg_join_member_tv_login, R.id.frg_join_member_tv_regist})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.frg_join_member_bt_join:
                // A null or empty token counts as logged out.
                if (!TextUtils.isEmpty(AppConfig.token)) {
                    intent = new Intent(activity, TopMenuActivity.class);
                    intent.putExtra("type", TopMenuActivity.PAGE_PAY);
                    startActivity(intent);
                    // The break sits inside the if, so only a logged-in click stops here;
                    // otherwise control falls through to the login case.
                    break;
                }
                // Without a login the join goes through the login screen first.
            case R.id.frg_join_member_tv_login:
                // A join click from a logged-out user arrives here with the same skipCode as a
                // direct login click.
                intent = new Intent(activity, LoginMobileActivity.class);
                intent.putExtra("skipCode", 2);
                startActivity(intent);
                break;
            case R.id.frg_join_member_tv_regist:
                // The type extra selects the register page in TopMenuActivity.
                intent = new Intent(activity, TopMenuActivity.class);
                intent.putExtra("type", TopMenuActivity.PAGE_REGIST);
                startActivity(intent);
                break;
        }
    }
}
