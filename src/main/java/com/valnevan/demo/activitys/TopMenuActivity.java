/*
 * Hosts one content page in a single frame, chosen by a numeric page code, under a shared title
 * bar with a side menu drawer. onCreate reads the code and an optional argument bundle from the
 * launching Intent and hands both to showMenuList, which sets the title, adds the matching
 * fragment to act_top_menu_fl and then wires the drawer menu. Title-bar clicks go through
 * onViewClicked: collecting posts a favorite request, sharing opens a share panel, and the font
 * panel posts a size level on the EventBus. The pageArgs field is the state these actions share,
 * read for the keys id, title, jump_url and cover_url.
 */
package com.valnevan.demo.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.AppConfig;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.LeftMenuAdapter;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.fragments.AcademicTrendsFragment;
import com.valnevan.demo.fragments.ArticleFragment;
import com.valnevan.demo.fragments.DingyueFragment;
import com.valnevan.demo.fragments.ExpertDetailFragment;
import com.valnevan.demo.fragments.ExpertFragment;
import com.valnevan.demo.fragments.FindPwdFragment;
import com.valnevan.demo.fragments.GrandPrixFragment;
import com.valnevan.demo.fragments.JoinMemberFragment;
import com.valnevan.demo.fragments.LineCourseFragment;
import com.valnevan.demo.fragments.MyCollectFragment;
import com.valnevan.demo.fragments.OnLineCourseFragment;
import com.valnevan.demo.fragments.PartnerFragment;
import com.valnevan.demo.fragments.PayFragment;
import com.valnevan.demo.fragments.RegistFragment;
import com.valnevan.demo.fragments.SeenVideoFragment;
import com.valnevan.demo.fragments.SignFragment;
import com.valnevan.demo.fragments.SocialResponsibilityFragment;
import com.valnevan.demo.fragments.UpMsgFragment;
import com.valnevan.demo.fragments.UpPwdFragment;
import com.valnevan.demo.fragments.VersionFragment;
import com.valnevan.demo.fragments.WebFragment;
import com.valnevan.demo.holders.IntHolder;
import com.valnevan.demo.util.ScreenAdapter;
import com.pingplusplus.android.Pingpp;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.greenrobot.eventbus.EventBus;

public class TopMenuActivity extends BaseActivity {

	/**
	 * 点菜单中的item进入的页面
	 */
	public static final int PAGE_UP_MSG = 0;
	/**
	 * Page codes run 0 to 22 with no gaps, and showMenuList switches on them. A new code must not
	 * reuse a value, because duplicate case labels do not compile.
	 */
	public static final int PAGE_UP_PWD = PAGE_UP_MSG + 1;
	public static final int PAGE_MY_COLLECT = PAGE_UP_MSG + 2;
	public static final int PAGE_VERSION=PAGE_UP_MSG+3;

	public static final int PAGE_SIGN = PAGE_UP_MSG + 4;
	public static final int PAGE_PARTNER = PAGE_UP_MSG + 5;

	public static final int PAGE_EXPERT = PAGE_UP_MSG + 6;
	public static final int PAGE_EXPERT_DETAIL = PAGE_UP_MSG + 7;

	/**
	 * From here on the codes are literal numbers, not offsets from PAGE_UP_MSG. If PAGE_UP_MSG
	 * changed from 0 to 5, PAGE_EXPERT_DETAIL would become 12 and collide with PAGE_SEEN_VIDEO.
	 */
	public static final int PAGE_SOCIAL_RESPONSIBILITY=8;
	public static final int PAGE_LINE_COURSE=9;
	public static final int PAGE_GRAND_PRIX=10;
	public static final int PAGE_ONLINE_COURSE=11;
	public static final int PAGE_SEEN_VIDEO=12;

	//网页
	public static final int PAGE_WEB=13;
	//点开网页菜单进入的页面
	public static final int PAGE_ACADEMIC_TRENDS=14;

	public static final int PAGE_FIND_PWD=15;
	public static final int PAGE_REGIST=16;

	/**
	 * These two codes take their title text from the bundle's "title" key, so the caller must pass
	 * the "bundle" extra.
	 */
	public static final int PAGE_WEB_TITLE=17;
	public static final int PAGE_WEB_NO_RIGHT=18;
	public static final int PAGE_ARTICLE=19;
	public static final int PAGE_ORDER_SUBSCRIPTION=20;//订阅的订单跳转到详情界面订阅界面
	public static final int PAGE_PAY=21;
	public static final int PAGE_JOIN_MEMBER=22;
	/**
	 * The view fields below are assigned by ButterKnife.bind in onCreate and set back to null by
	 * the binding's unbind.
	 */
	@BindView(R.id.lay_com_title_iv_left)
    ImageView layComTitleIvLeft;
	@BindView(R.id.lay_com_title_tv_cer)
    TextView layComTitleTvCer;
	@BindView(R.id.lay_com_title_right)
    ImageView layComTitleRight;
	@BindView(R.id.act_top_menu_fl)
    FrameLayout actTopMenuFl;
	@BindView(R.id.lay_left_menu_lv)
    ListView layLeftMenuLv;
	@BindView(R.id.act_top_menu_ll)
    LinearLayout actTopMenuLl;
	@BindView(R.id.act_top_menu_dl)
	DrawerLayout actTopMenuDl;
	@BindView(R.id.lay_com_title_iv_collect)
	ImageView layComTitleIvCollect;
	@BindView(R.id.lay_com_title_iv_font)
	ImageView layComTitleIvFont;
	@BindView(R.id.lay_com_title_iv_share)
	ImageView layComTitleIvShare;
	@BindView(R.id.lay_com_title_rl_ivs)
	RelativeLayout layComTitleRlIvs;
	/**
	 * Fragment arguments from the "bundle" extra. They are null when that extra is absent, unless
	 * the PAGE_WEB case builds them. addFavorite reads "id"; share reads "cover_url", "jump_url"
	 * and "title".
	 */
	private Bundle pageArgs;



	/**
	 * The three size choices sit in actTopMenuLlFont, which the font icon shows and hides.
	 */
	@BindView(R.id.act_top_menu_tv_big)
	TextView actTopMenuTvBig;
	@BindView(R.id.act_top_menu_tv_medium)
	TextView actTopMenuTvMedium;
	@BindView(R.id.act_top_menu_tv_small)
	TextView actTopMenuTvSmall;
	@BindView(R.id.act_top_menu_ll_font)
	LinearLayout actTopMenuLlFont;
	@BindView(R.id.act_top_menu_rl)
	RelativeLayout act_top_menu_rl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The view is inflated without a parent so that ScreenAdapter.adaptView can process the
		// tree before it becomes the content view.
		View view=View.inflate(this,R.layout.activity_top_menu,null);
		ScreenAdapter.adaptView(view);//屏幕适配
		setContentView(view);
		// Binding must follow setContentView, because it looks the views up in the content;
		// showMenuList depends on those fields.
		ButterKnife.bind(this);
		// The code may arrive as an int or as a string. An int extra of 13 gives PAGE_WEB
		// directly. A missing int extra, or an explicit -1, falls back to the string extra: "13"
		// parses to 13, and null or empty gives PAGE_UP_MSG.
		int type = getIntent().getIntExtra("type",-1);
		if (type==-1){
			String typeText=getIntent().getStringExtra("type");
			if (TextUtils.isEmpty(typeText)){
				type=PAGE_UP_MSG;
			}else {
				// Non-numeric text throws NumberFormatException here, so onCreate fails before any
				// fragment is added.
				type=Integer.parseInt(typeText);
			}
		}
		// May be null; most cases pass it on unchanged as the fragment's arguments.
		pageArgs = getIntent().getBundleExtra("bundle");
		showMenuList(type, pageArgs);//根据所传课类型添加fragment
	}
	//根据所传课类型添加fragment
	void showMenuList(int type, Bundle pageArgs) {

		// The parameter pageArgs shadows the field. A code outside 0 to 22 hits the default case:
		// no fragment is added, the title stays as laid out, and the menu wiring below still runs.
		switch (type) {
		case PAGE_UP_MSG://我的及个人设置
			layComTitleTvCer.setText(getString(R.string.my_msg));
			UpMsgFragment upMsgFragment=new UpMsgFragment();
			addFragment(R.id.act_top_menu_fl, upMsgFragment, pageArgs);//添加fragment
			break;
		case PAGE_MY_COLLECT://我的收藏
			layComTitleTvCer.setText(getString(R.string.my_collect));
			MyCollectFragment collectFragment = new MyCollectFragment();
			addFragment(R.id.act_top_menu_fl, collectFragment, pageArgs);
			break;
		case PAGE_UP_PWD://修改密码
			layComTitleTvCer.setText(getString(R.string.up_pwd));
			UpPwdFragment upPwdFragment=new UpPwdFragment();
			addFragment(R.id.act_top_menu_fl, upPwdFragment, pageArgs);
			break;
		case PAGE_VERSION://版本
			layComTitleTvCer.setText(getString(R.string.version));
			VersionFragment versionFragment=new VersionFragment();
		addFragment(R.id.act_top_menu_fl, versionFragment, pageArgs);
			break;
		case PAGE_SIGN://会员签到
			layComTitleTvCer.setText(getString(R.string.member_sign));
			SignFragment signFragment = new SignFragment();
			addFragment(R.id.act_top_menu_fl, signFragment, pageArgs);
			break;
		case PAGE_PARTNER://合作伙伴
			layComTitleTvCer.setText(getString(R.string.cooperative_partner));
			PartnerFragment partnerFragment = new PartnerFragment();
			addFragment(R.id.act_top_menu_fl, partnerFragment, pageArgs);
			break;
		case PAGE_EXPERT://教学专家
			layComTitleTvCer.setText(getString(R.string.teaching_expert));
			ExpertFragment expertFragment = new ExpertFragment();
			addFragment(R.id.act_top_menu_fl, expertFragment, pageArgs);
			break;
		case PAGE_EXPERT_DETAIL://专家详情页面
			layComTitleTvCer.setText(getString(R.string.teaching_expert));
			ExpertDetailFragment expertDetailFragment = new ExpertDetailFragment();
			addFragment(R.id.act_top_menu_fl, expertDetailFragment, pageArgs);
			break;
		case PAGE_SOCIAL_RESPONSIBILITY://社会责任
			layComTitleTvCer.setText(getString(R.string.social_responsibility));
			SocialResponsibilityFragment socialResponsibilityFragment = new SocialResponsibilityFragment();
			addFragment(R.id.act_top_menu_fl, socialResponsibilityFragment, pageArgs);
			break;
		case PAGE_LINE_COURSE://线下课程
			layComTitleTvCer.setText(getString(R.string.line_courses));
			LineCourseFragment lineCourseFragment = new LineCourseFragment();
			addFragment(R.id.act_top_menu_fl, lineCourseFragment, pageArgs);
			break;
		case PAGE_GRAND_PRIX://比赛
			layComTitleTvCer.setText(getString(R.string.grand_prix));
			GrandPrixFragment grandPrixFragment = new GrandPrixFragment();
			addFragment(R.id.act_top_menu_fl, grandPrixFragment, pageArgs);
			break;
		case PAGE_ONLINE_COURSE://在线课程
			layComTitleTvCer.setText(getString(R.string.online_courses));
			OnLineCourseFragment onLineCourseFragment = new OnLineCourseFragment();
			addFragment(R.id.act_top_menu_fl, onLineCourseFragment, pageArgs);
			break;
		case PAGE_SEEN_VIDEO://已看记录
			layComTitleTvCer.setText(getString(R.string.seen_record));
			SeenVideoFragment seenRecordFragment = new SeenVideoFragment();
			addFragment(R.id.act_top_menu_fl, seenRecordFragment, pageArgs);
			break;
		case PAGE_WEB://WebView点击item进入的页面
			// Only this case hides the text title and shows the icon group layComTitleRlIvs
			// instead.
			layComTitleTvCer.setVisibility(View.GONE);
			layComTitleRlIvs.setVisibility(View.VISIBLE);
			if (pageArgs==null){
				// The fallback bundle is built only when no "bundle" extra was given. It copies
				// four separate string extras, and any that are missing are stored as null values.
				pageArgs = new Bundle();
				pageArgs.putString("id",getIntent().getStringExtra("id"));
				pageArgs.putString("title",getIntent().getStringExtra("title"));
				pageArgs.putString("jump_url",getIntent().getStringExtra("jump_url"));
				pageArgs.putString("cover_url",getIntent().getStringExtra("cover_url"));
			}
			// collect and share read the field
			this.pageArgs = pageArgs;
			WebFragment webFragment = new WebFragment();
			addFragment(R.id.act_top_menu_fl, webFragment, pageArgs);
			break;
			case PAGE_ACADEMIC_TRENDS://学术动态
				layComTitleTvCer.setText(getString(R.string.academic_information));
				AcademicTrendsFragment academicTrendsFragment=new AcademicTrendsFragment();
				addFragment(R.id.act_top_menu_fl, academicTrendsFragment, pageArgs);
			break;
			case PAGE_FIND_PWD://找回密码
				layComTitleTvCer.setText(getString(R.string.find_pwd));
				FindPwdFragment findPwdFragment=new FindPwdFragment();
				addFragment(R.id.act_top_menu_fl, findPwdFragment, pageArgs);
			break;
			case PAGE_REGIST://注册
				layComTitleTvCer.setText(getString(R.string.user_regist));
				RegistFragment registFragment=new RegistFragment();
				addFragment(R.id.act_top_menu_fl, registFragment, pageArgs);
			break;
			case PAGE_WEB_TITLE://自定义标题的web
				// pageArgs is dereferenced without a null check, so a null bundle throws
				// NullPointerException here and in the next case.
				layComTitleTvCer.setText(pageArgs.getString("title"));
				WebFragment webTitleFragment = new WebFragment();
				addFragment(R.id.act_top_menu_fl, webTitleFragment, pageArgs);
			break;
			case PAGE_WEB_NO_RIGHT://自定义标题且没有右边按钮的web
				layComTitleTvCer.setText(pageArgs.getString("title"));
				// The right icon is the only control that opens the drawer, and the drawer is
				// locked against swipes. Hiding the icon therefore leaves this page with no side
				// menu.
				layComTitleRight.setVisibility(View.GONE);
				WebFragment webNoRightFragment = new WebFragment();
				addFragment(R.id.act_top_menu_fl, webNoRightFragment, pageArgs);
			break;
			case PAGE_ARTICLE://学术论文
				layComTitleTvCer.setText("论文著作");
				ArticleFragment articleFragment = new ArticleFragment();
				addFragment(R.id.act_top_menu_fl,articleFragment,pageArgs);
				break;
			case PAGE_ORDER_SUBSCRIPTION:
				layComTitleTvCer.setText("我的订阅");
				DingyueFragment subscriptionFragment=new DingyueFragment();
				addFragment(R.id.act_top_menu_fl,subscriptionFragment,pageArgs);
				break;
			case PAGE_PAY:
				layComTitleTvCer.setText("支付");
				PayFragment payFragment=new PayFragment();
				addFragment(R.id.act_top_menu_fl,payFragment,pageArgs);
				break;
			case PAGE_JOIN_MEMBER:
				layComTitleTvCer.setText("加入BITC会员");
				JoinMemberFragment joinMemberFragment=new JoinMemberFragment();
				addFragment(R.id.act_top_menu_fl,joinMemberFragment,pageArgs);
				break;
			default:
			break;
		}
		// 设置菜单
		layLeftMenuLv.setAdapter(new LeftMenuAdapter(this));
		layLeftMenuLv.setOnItemClickListener(new TopMenuItemClickListener(this));
		act_top_menu_rl.setOnTouchListener(new TopMenuTouchListener(this));
		// LOCK_MODE_LOCKED_CLOSED stops swipe gestures from opening the drawer; the openDrawer
		// call in onViewClicked still works.
		actTopMenuDl.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        actTopMenuDl.addDrawerListener(new TopMenuDrawerListener(this));
	}



	/**
	 * Butter Knife routes clicks on all eight listed ids to this one handler, which branches on
	 * the clicked view's id.
	 */
	@OnClick({R.id.lay_com_title_iv_left,R.id.lay_com_title_right,R.id.lay_com_title_iv_collect,R.id.lay_com_title_iv_font,R.id.lay_com_title_iv_share,R.id.act_top_menu_tv_big,R.id.act_top_menu_tv_medium,R.id.act_top_menu_tv_small})
	public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_com_title_iv_left:
                finish();
                break;
            case R.id.lay_com_title_right:
                actTopMenuDl.openDrawer(actTopMenuLl);
                break;
			case R.id.lay_com_title_iv_collect://收藏
				// When the token is empty, the user is sent to login and no request is made.
				if (TextUtils.isEmpty(AppConfig.token)){
					startActivity(new Intent(TopMenuActivity.this,LoginMobileActivity.class));
					return;
				}
				// This needs a non-null pageArgs. That holds only when a "bundle" extra was passed
				// or the page is PAGE_WEB.
				addFavorite(pageArgs.getString("id"));
				break;
			case R.id.lay_com_title_iv_font:
				// The icon toggles the panel. Any state other than GONE, INVISIBLE included,
				// counts as shown and hides it.
				if (actTopMenuLlFont.getVisibility()==View.GONE){
					actTopMenuLlFont.setVisibility(View.VISIBLE);
				}else {
					actTopMenuLlFont.setVisibility(View.GONE);
				}
				break;
			case R.id.lay_com_title_iv_share:
				share();
				break;
			case R.id.act_top_menu_tv_big:
				actTopMenuLlFont.setVisibility(View.GONE);
				// Each size choice first closes the panel, then posts an IntHolder on the default
				// bus for any registered subscriber: 2 for big, 1 for medium, 0 for small.
				IntHolder bigHolder = new IntHolder(2);
				EventBus.getDefault().post(bigHolder);
				break;
			case R.id.act_top_menu_tv_medium:
				actTopMenuLlFont.setVisibility(View.GONE);
				IntHolder mdHolder = new IntHolder(1);
				EventBus.getDefault().post(mdHolder);
				break;
			case R.id.act_top_menu_tv_small:
				actTopMenuLlFont.setVisibility(View.GONE);
				IntHolder smallHolder = new IntHolder(0);
				EventBus.getDefault().post(smallHolder);
				break;
        }
    }


	//添加收藏
	private void addFavorite(String contentId) {
		// Sends an asynchronous POST to the "postFavorites" endpoint with the content id, a
		// content type of "2" and the user token. TopMenuCollectCallback handles the response.
		HttpUtil.request("postFavorites", ResonseInfo.class)
				.addParam("contentid",contentId)
				.addParam("contenttype","2")
				.addParam("usertoken", AppConfig.token)
				.callback(new TopMenuCollectCallback(this)).postAsync();
	}

	private void share() {
		// Builds a web link from pageArgs, using jump_url as the target, title as the heading and
		// cover_url as the thumbnail image. It then opens a share panel offering seven platforms,
		// with results reported to shareListener.
		UMImage image = new UMImage(this, pageArgs.getString("cover_url"));
		UMWeb web = new UMWeb(pageArgs.getString("jump_url"));
		web.setTitle(pageArgs.getString("title"));//标题
		web.setThumb(image);  //缩略图
		new ShareAction(this).withMedia(web)
				.setCallback(shareListener)
				.setDisplayList(SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.DINGTALK,SHARE_MEDIA.FACEBOOK)
				.open();
	}

	/**
	 * Field initializers run at construction, so the listener already exists when share first uses
	 * it.
	 */
	private UMShareListener shareListener = new TopMenuShareListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A payment result counts only when the result is RESULT_OK and pay_result equals
		// "success". Any other outcome leaves the user on this page.
		if(requestCode== Pingpp.REQUEST_CODE_PAYMENT){
			//支付页面返回处理
			if (resultCode == RESULT_OK) {
				// The data Intent is assumed to carry extras whenever the result is RESULT_OK.
				String result = data.getExtras().getString("pay_result");
				if("success".equals(result)){
					//支付成功
					Intent intent=new Intent(this, MainActivity.class);
					// On success the activity opens MainActivity with changeRb set to 3 and
					// finishes, so pressing back does not return to the payment page.
					intent.putExtra("changeRb",3);
					startActivity(intent);
					finish();
				}
			}
		}else if (requestCode == 10103){
			// Results for this request code go to UMShareAPI so that it can finish the share flow;
			// any other request code gets only the super call.
			UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
		}
	}

}
