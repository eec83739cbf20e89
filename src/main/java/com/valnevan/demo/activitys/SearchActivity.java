/*
 * Runs a course search screen. On creation it inflates and scales the layout, binds views, hides
 * the right title icon, sets the page title and posts a "getTags" request handled by
 * SearchResultCallback. A tap on the search icon reads the keyword, rejects an empty one with a
 * toast, and calls getCourseList for page 0 with a page size of 10. getCourseList builds a new
 * list and adapter for page 0, then posts "getCourseListByKeyword" with curPage, pageSize and
 * keyword, and the reply goes to CourseSearchCallback.
 */
package com.valnevan.demo.activitys;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hss01248.net.wrapper.HttpUtil;
import com.valnevan.demo.R;
import com.valnevan.demo.adapters.CourseMsgAdapter;
import com.valnevan.demo.beans.CourseInfo;
import com.valnevan.demo.beans.ResonseInfo;
import com.valnevan.demo.util.ScreenAdapter;
import com.valnevan.demo.util.ToastUtils;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {

    @BindView(R.id.lay_com_title_iv_left)
    ImageView layComTitleIvLeft;
    @BindView(R.id.lay_com_title_tv_cer)
    TextView layComTitleTvCer;
    @BindView(R.id.lay_com_title_right)
    ImageView layComTitleRight;
    @BindView(R.id.act_search_et)
    EditText actSearchEt;
    @BindView(R.id.act_search_iv_search)
    ImageView actSearchIvSearch;
    @BindView(R.id.act_search_gv)
    GridView actSearchGv;
    @BindView(R.id.act_search_lv)
    ListView actSearchLv;
    @BindView(R.id.act_search_pcfl)
    PtrClassicFrameLayout actSearchPcfl;

    /**
     * Backing list of the result adapter; it is replaced, not cleared, whenever page 0 is
     * requested.
     */
    private List<CourseInfo> courseList;
    String searchKeyword;
    /**
     * Page index sent to the server. getCourseList receives it as a string, so page 0 must arrive
     * as exactly "0" to start a new list.
     */
    int curPage = 0;
    int pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view=View.inflate(this,R.layout.activity_search,null);
        ScreenAdapter.adaptView(view);
        setContentView(view);
        ButterKnife.bind(this);
        initTitleBar();
    }

    private void initTitleBar() {
        layComTitleRight.setVisibility(View.GONE);
        layComTitleTvCer.setText(getString(R.string.search));
        loadTags();
    }

    @OnClick({R.id.lay_com_title_iv_left, R.id.act_search_iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.lay_com_title_iv_left:
                finish();
                break;
            case R.id.act_search_iv_search:
                // Appending "" turns the Editable into a String. Spaces alone are not empty to
                // TextUtils.isEmpty, so "  " is sent as a keyword.
                searchKeyword = actSearchEt.getText()+"";
                if (TextUtils.isEmpty(searchKeyword)) {
                    ToastUtils.showToast(this, "搜索内容不能为空哟~");
                    return;
                }
                // Resetting to page 0 makes getCourseList replace the list and adapter, so results
                // from a new keyword never mix with the previous search.
                curPage=0;
                getCourseList(curPage+"" , pageSize+"" , searchKeyword);
                break;
        }
    }

    private void loadTags() {
        HttpUtil.request("getTags", ResonseInfo.class).callback(new SearchResultCallback(this)).postAsync();
    }

    void getCourseList( String curPage , String pageSize , String keyword) {
        // the first page starts a fresh list
        if("0".equals(curPage)){
            courseList=new ArrayList<CourseInfo>();
            CourseMsgAdapter adapter=new CourseMsgAdapter(this,courseList);
            actSearchLv.setAdapter(adapter);
        }
        HttpUtil.request("getCourseListByKeyword", ResonseInfo.class)
                .addParam("curPage",curPage).addParam("pageSize",pageSize).addParam("keyword",keyword)
                .callback(new CourseSearchCallback(this)).postAsync();
    }
}
