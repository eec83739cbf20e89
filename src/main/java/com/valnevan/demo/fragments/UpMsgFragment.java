/*
 * Shows a form for editing the user's stored profile and sends the edits to the server.
 * onCreateView inflates and binds the layout, then populateViews fills it from SharedPrefsUtil and
 * keeps those values in fields. A tap on the submit button reads the form, checks it, and stops if
 * nothing differs from the stored copy. Otherwise submitUpdate posts an "onlineUpdate" request,
 * and the new values go to UpMsgSubmitCallback with this fragment.
 */
package com.valnevan.demo.fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.dao.SharedPrefsUtil;
import com.valnevan.demo.util.DateUtil;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;
import com.valnevan.demo.views.ExpandableTagView;

import java.util.ArrayList;
import java.util.List;

public class UpMsgFragment extends BaseFragment {


    @BindView(R.id.frg_up_msg_et_name)
    EditText frgUpMsgEtName;
    @BindView(R.id.frg_up_msg_et_phone)
    EditText frgUpMsgEtPhone;
    @BindView(R.id.frg_up_msg_et_emal)
    EditText frgUpMsgEtEmal;
    @BindView(R.id.frg_up_msg_et_company)
    EditText frgUpMsgEtCompany;
    @BindView(R.id.frg_up_msg_tv_identity)
    TextView frgUpMsgTvIdentity;
    @BindView(R.id.frg_up_msg_rl_identity)
    RelativeLayout frgUpMsgRlIdentity;
    @BindView(R.id.frg_up_msg_tv_major)
    TextView frgUpMsgTvMajor;
    @BindView(R.id.frg_up_msg_rl_major)
    RelativeLayout frgUpMsgRlMajor;
    @BindView(R.id.frg_up_msg_bt_up)
    Button frgUpMsgBtUp;
    @BindView(R.id.frg_up_msg_et_nick)
    EditText frgUpMsgEtNick;
    @BindView(R.id.frg_up_msg_tv_no)
    TextView frgUpMsgTvNo;
    @BindView(R.id.frg_up_msg_rl_no)
    RelativeLayout frgUpMsgRlNo;
    @BindView(R.id.frg_up_msg_tv_time)
    TextView frgUpMsgTvTime;
    @BindView(R.id.frg_up_msg_rl_time)
    RelativeLayout frgUpMsgRlTime;
    @BindView(R.id.frg_up_msg_et_address)
    EditText frgUpMsgEtAddress;
    @BindView(R.id.frg_up_msg_tv_type)
    TextView frgUpMsgTvType;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * view fields are only valid between those two calls.
     */
    Unbinder unbinder;
    /**
     * Profile values as read from preferences in populateViews. onViewClicked compares the edited
     * form against them to decide whether anything changed.
     */
    private String nick;
    private String name;
    private String phone;
    private String email;
    private String org;
    private String title;
    private String specialty;
    private String address;
    /**
     * Pickers that bind the identity and major rows to their tag lists; each is created in
     * populateViews every time the view is built.
     */
    private ExpandableTagView identityPicker;
    private ExpandableTagView majorPicker;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // With a null parent the root view gets no layout params from the container, and the
        // fragment machinery attaches it.
        View view = inflater.inflate(R.layout.fragment_up_msg, null);

        ScreenAdapter.adaptView(view);
        // Binding must come before populateViews, which writes into the bound view fields.
        unbinder = ButterKnife.bind(this, view);

        populateViews();

        return view;
    }

    private void populateViews() {

        // String.valueOf turns the stored object into text; a null stored value would become the
        // literal text "null", which the title and specialty checks below reject.
        nick = String.valueOf(SharedPrefsUtil.get(activity, "nick_key", ""));
        name = String.valueOf(SharedPrefsUtil.get(activity, "name_key", ""));
        phone = String.valueOf(SharedPrefsUtil.get(activity, "phone_key", ""));
        email = String.valueOf(SharedPrefsUtil.get(activity, "email_key", ""));
        org = String.valueOf(SharedPrefsUtil.get(activity, "org_key", ""));
        title = String.valueOf(SharedPrefsUtil.get(activity, "title_key", ""));
        specialty = String.valueOf(SharedPrefsUtil.get(activity, "specialty_key", ""));
        // Member number and time are only shown, never edited, so they stay local instead of being
        // kept for the change check.
        String memberNo = String.valueOf(SharedPrefsUtil.get(activity, "vip_no_key", ""));
        String memberTime = String.valueOf(SharedPrefsUtil.get(activity, "vip_time_key", ""));
        address = String.valueOf(SharedPrefsUtil.get(activity, "address_key", ""));

        frgUpMsgEtNick.setText(nick);
        frgUpMsgEtName.setText(name);
        frgUpMsgEtPhone.setText(phone);
        frgUpMsgEtEmal.setText(email);
        frgUpMsgEtCompany.setText(org);
        frgUpMsgEtAddress.setText(address);
        // Only grade "2" shows the member number and time rows. Any other grade, including null,
        // hides both rows and shows the regular member label.
        if ("2".equals(AppConfig.grade)) {
            frgUpMsgTvType.setText(getString(R.string.vip));
            frgUpMsgTvNo.setText(memberNo);
            frgUpMsgTvTime.setText(memberTime);
        } else {
            frgUpMsgTvType.setText(getString(R.string.regular_members));
            frgUpMsgRlNo.setVisibility(View.GONE);
            frgUpMsgRlTime.setVisibility(View.GONE);
        }

        // Options for the identity picker. Index 0 is the fallback label when no title is stored.
        List<String> idList = new ArrayList<>();
        idList.add("学生");
        idList.add("医生");
        idList.add("其他");

        identityPicker = new ExpandableTagView(activity);
        identityPicker.bindTags(
                frgUpMsgRlIdentity,
                frgUpMsgTvIdentity,
                idList
        );

        // Fourteen options for the major picker. As with identities, the first entry is the
        // fallback label.
        List<String> majorList = new ArrayList<>();
        majorList.add("口腔种植");
        majorList.add("口腔修复");
        majorList.add("牙周病");
        majorList.add("口腔颌面外科");
        majorList.add("牙体牙髓病");
        majorList.add("儿童口腔");
        majorList.add("口腔正畸");
        majorList.add("口腔预防");
        majorList.add("口腔粘膜病");
        majorList.add("颞下颌关节病");
        majorList.add("口腔医学影像");
        majorList.add("口腔修复工艺");
        majorList.add("口腔综合");
        majorList.add("其他");

        majorPicker = new ExpandableTagView(activity);
        majorPicker.bindTags(
                frgUpMsgRlMajor,
                frgUpMsgTvMajor,
                majorList
        );

        // A stored title is shown only if it is neither empty nor the text "null"; otherwise the
        // first identity option is shown. In that case the label differs from the cached title, so
        // a later submit counts it as a change.
        if (!TextUtils.isEmpty(title) && !"null".equals(title)) {
            frgUpMsgTvIdentity.setText(title);
        } else {
            frgUpMsgTvIdentity.setText(idList.get(0));
        }

        if (!TextUtils.isEmpty(specialty) && !"null".equals(specialty)) {
            frgUpMsgTvMajor.setText(specialty);
        } else {
            frgUpMsgTvMajor.setText(majorList.get(0));
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields after the view is gone; a second call would throw from the
        // binding's unbind.
        unbinder.unbind();
    }

    @OnClick({R.id.frg_up_msg_bt_up, R.id.frg_up_msg_rl_identity, R.id.frg_up_msg_rl_major})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.frg_up_msg_bt_up:

                // Concatenating with "" turns the Editable or CharSequence into a String for the
                // checks and the request.
                String newNick = frgUpMsgEtNick.getText() + "";
                String newName = frgUpMsgEtName.getText() + "";
                String newPhone = frgUpMsgEtPhone.getText() + "";
                String newEmail = frgUpMsgEtEmal.getText() + "";
                String newOrg = frgUpMsgEtCompany.getText() + "";
                String newTitle = frgUpMsgTvIdentity.getText() + "";
                String newSpecialty = frgUpMsgTvMajor.getText() + "";
                String newAddress = frgUpMsgEtAddress.getText()+"";
                // Checks run in form order and stop at the first failure with a toast: nickname,
                // name, phone format, email format, then address. Organisation has no check, so it
                // may be empty.
                if (TextUtils.isEmpty(newNick)) {
                    ToastUtils.showToast(activity, "请填写昵称");
                    return;
                }
                if (TextUtils.isEmpty(newName)) {
                    ToastUtils.showToast(activity, "请填写姓名");
                    return;
                }
                if (!DateUtil.isMobile(newPhone)) {
                    ToastUtils.showToast(activity, "请填写正确手机号");
                    return;
                }
                if (!DateUtil.isEmail(newEmail)) {
                    ToastUtils.showToast(activity, "请填写正确邮箱");
                    return;
                }
                if (TextUtils.isEmpty(newAddress)) {
                    ToastUtils.showToast(activity, "请填写收货地址");
                    return;
                }
                // Submits only if at least one field differs from the cached copy. For example, if
                // only the address changes from "A" to "B", the last clause is false, so the
                // request is sent.
                if (newNick.equals(nick)
                        && newName.equals(name)
                        && newPhone.equals(phone)
                        && newEmail.equals(email)
                        && newOrg.equals(org)
                        && newTitle.equals(title)
                        && newSpecialty.equals(specialty)
                        && newAddress.equals(address)) {
                    ToastUtils.showToast(activity, "您没有做任何修改");
                    return;
                }
                submitUpdate(newNick, newName, newPhone, newEmail, newOrg, newTitle, newSpecialty, newAddress);

                break;

        }
    }

    private void submitUpdate(String newNick, String newName, String newPhone, String newEmail, String newOrg, String newTitle, String newSpecialty, String newAddress) {
        // Sends every field, not only the changed ones, plus AppConfig.token. The callback
        // receives the same new values, so it can use exactly what was posted.
        HttpUtil.request("onlineUpdate", ResonseInfo.class)
                .showLoadingDialog(activity, "正在提交，请稍候...")
                .addParam("nickname", newNick)
                .addParam("name", newName)
                .addParam("phone", newPhone)
                .addParam("usertoken", AppConfig.token)
                .addParam("email", newEmail)
                .addParam("title", newTitle)
                .addParam("org_name", newOrg)
                .addParam("specialty", newSpecialty)
                .addParam("address",newAddress)
                .callback(new UpMsgSubmitCallback(this, newNick, newName, newPhone, newEmail, newOrg, newTitle, newSpecialty, newAddress))
                .postAsync();
    }


}
