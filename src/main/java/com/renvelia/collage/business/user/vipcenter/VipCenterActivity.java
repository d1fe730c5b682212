/*
 * Builds a member-center screen with a user header, a region info strip, an icon menu, a monthly
 * line chart and a team ranking with the top three shown apart from the rest. initView wires the
 * tabs, the chart radio group and the list adapter, then refreshInfo asks the view model for data,
 * whose LiveData results reach the observers registered in initViewObservable. The last trend
 * response is cached in userMonies and userOrders, so switching chart series redraws without a new
 * request. type chooses the rank query and the unit label, and datas is shared by the rank
 * observer, the adapter and the top-three click handler.
 */
package com.renvelia.collage.business.user.vipcenter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.gyf.barlibrary.ImmersionBar;
import com.renvelia.collage.R;
import com.renvelia.collage.base.adapter.BaseRecyclerHolder;
import com.renvelia.collage.base.adapter.CommonAdapter;
import com.renvelia.collage.base.base.BaseActivityImpl;
import com.renvelia.collage.base.bean.icon.IconBean;
import com.renvelia.collage.base.bean.user.ReginInfoBean;
import com.renvelia.collage.base.callback.TabSelected;
import com.renvelia.collage.base.widget.MyRadioGroup;
import com.renvelia.collage.business.money.bean.MonthTrendBean;
import com.renvelia.collage.business.user.team.bean.TeamRankBean;
import com.renvelia.collage.databinding.ActivityVipcenterBinding;
import com.renvelia.collage.util.common.UserInfoUtil;
import com.renvelia.collage.util.image.ImageUtil;
import com.renvelia.common.router.RouterUtil;
import com.renvelia.libmvvmframe.utils.common.NullUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements TabSelected for rank tab switches and MyRadioGroup.OnButtonCheck for switching the
 * chart series.
 */
public class VipCenterActivity extends BaseActivityImpl<ActivityVipcenterBinding, VipCenterViewModel> implements TabSelected, MyRadioGroup.OnButtonCheck {
    private CommonAdapter<TeamRankBean.RankBean> adapter;
    /**
     * Starts as an empty list so size checks in onClick work before any response; the rank
     * observer replaces it and resetRankInfo empties it in place.
     */
    private List<TeamRankBean.RankBean> datas = new ArrayList<>();
    /**
     * Rank kind: 0 orders, 1 yuan, 2 people; set by onTabSelected and read by the adapter and
     * resetRankInfo for the unit text.
     */
    private int type = 0;
    private List<MonthTrendBean.Gains> userMonies;
    private List<MonthTrendBean.Orders> userOrders;
    /**
     * 0 means the gains series is drawn, 1 the orders series; changed only when the chosen series
     * is non-empty and read by the x-axis label formatter.
     */
    private int chatType = 0;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_vipcenter;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //获取区域
        viewModel.getReginInfoData().observe(this, reginInfoBean -> {
            // A null bean and an empty list are treated alike, and both hide the region container.
            boolean isEmpty = reginInfoBean == null || NullUtil.isEmpty(reginInfoBean.getData());
            binding.reginConatiner.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
            if (!isEmpty) {
                binding.reginConatiner.upDataListAndView(reginInfoBean.getData(), "regin", 3 * 1000);
            }
        });
        //获取图标
        viewModel.getIcons().observe(this, iconBean -> {
            // The header group becomes visible whenever data is non-null, even if the list is
            // empty and no menu items were set.
            if (iconBean != null && iconBean.getData() != null) {
                List<IconBean.IconItemBean> data = iconBean.getData();
                if (!NullUtil.isEmpty(data)) {
                    IconBean.IconItemBean iconItemBean = data.get(0);
                    List<IconBean.IconsBean> icons = iconItemBean.getIcons();
                    binding.headerGroup.setMenuItems(icons);
                }
                binding.headerGroup.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getTrendBeanMutableLiveData().observe(this, monthTrendBean -> {
            if (monthTrendBean == null || monthTrendBean.getData() == null) {
                return;
            }

            MonthTrendBean.Data data = monthTrendBean.getData();

            // Both series are cached before the emptiness check, so orders stay available to
            // onButtonCheckedChange even when gains is empty and nothing is drawn here.
            userMonies = data.getGains();
            userOrders = data.getOrders();
            List<Entry> temp = new ArrayList<>();
            if (NullUtil.isEmpty(userMonies)) {
                return;
            }
            for (MonthTrendBean.Gains m : userMonies) {
                // x is the list position plus one, so three months give x = 1, 2, 3 and x = 0
                // stays empty for the formatter to blank.
                temp.add(new Entry(userMonies.indexOf(m) + 1, Float.valueOf(m.getNumber())));
            }
            // The first draw always shows gains, matching the first radio button checked in
            // refreshInfo.
            setLineChartDate(temp, R.color.sortTab_color);

        });
        viewModel.getRankBeanMutableLiveData().observe(this, rankBean -> {
            if (rankBean == null) {
                return;
            }
            // A null list becomes an empty one so the size checks below and in onClick never see
            // null.
            datas = rankBean.getData() != null ? rankBean.getData() : new ArrayList<>();
            boolean isEmpty = NullUtil.isEmpty(datas);
            try {

                if (!isEmpty) {
                    // Only the slots with a member are filled; empty slots keep the blanks and
                    // logo set by resetRankInfo.
                    ImageUtil.loadCircleImage(datas.get(0).getAvatar(), binding.rank.ivTop1);
                    binding.rank.tvTop1Name.setText(datas.get(0).getUsername());
                    binding.rank.tvTop1Num.setText(datas.get(0).getNumber());
                    if (datas.size() >= 2) {
                        ImageUtil.loadCircleImage(datas.get(1).getAvatar(), binding.rank.ivTop2);
                        binding.rank.tvTop2Name.setText(datas.get(1).getUsername());
                        binding.rank.tvTop2Num.setText(datas.get(1).getNumber());

                    }
                    if (datas.size() >= 3) {
                        ImageUtil.loadCircleImage(datas.get(2).getAvatar(), binding.rank.ivTop3);
                        binding.rank.tvTop3Name.setText(datas.get(2).getUsername());
                        binding.rank.tvTop3Num.setText(datas.get(2).getNumber());

                    }
                }
                List<TeamRankBean.RankBean> rankBeans = new ArrayList<>();
                // Members from index 3 on go to the list; with 5 members it gets indexes 3 and 4,
                // shown as ranks 4 and 5.
                if (!isEmpty && datas.size() > 3) {
                    rankBeans = datas.subList(3, datas.size());
                }
                adapter.setData(rankBeans);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });
    }

    @Override
    protected void initImmersionBar() {
        /*透明状态栏，标题栏避开状态栏*/
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBar(binding.header)
                .init();
    }

    @Override
    public void initView() {
        super.initView();
        // The back icon's click reaches onClick through this activity, where left_layout finishes
        // it.
        binding.header.setData("", R.mipmap.arrow_back_white, "", 0, "", this);
        binding.reginConatiner.addView(R.layout.item_regin_info);
        //设置排行类型
        String rankTypes[] = getResources().getStringArray(R.array.leaguer_rank_types);
        binding.tabType.setNormalTabs(Arrays.asList(rankTypes));

        binding.rgLine.setButtonCheck(this);
        binding.tabType.setTabSelected(this);
        String lineTypes[] = getResources().getStringArray(R.array.leaguer_line_types);
        binding.rgLine.setViews(Arrays.asList(lineTypes));
        //top3点击事件
        binding.rank.ivTop1.setOnClickListener(this);
        binding.rank.ivTop2.setOnClickListener(this);
        binding.rank.ivTop3.setOnClickListener(this);
        adapter = new CommonAdapter<TeamRankBean.RankBean>(getActivity(), datas, R.layout.item_rank) {
            @Override
            protected void convert(BaseRecyclerHolder holder, TeamRankBean.RankBean bean, int position, boolean isScrolling) {

                // Adapter position 0 is overall rank 4, because the first three are shown in the
                // top slots.
                holder.setText(R.id.tv_rank, (position + 4) + "");//从第4名开始
                holder.setCircleImageByUrl(R.id.iv_user, bean.getAvatar());
                holder.setText(com.renvelia.collage.live.R.id.tv_name, bean.getUsername());
                holder.setText(R.id.tv_order_count, bean.getNumber());
                //0：订单；1：元；2：人。
                switch (type) {
                    case 1:
                        holder.setText(R.id.tv_type, "元");
                        break;
                    case 2:
                        holder.setText(R.id.tv_type, "人");
                        break;
                    case 0:
                        holder.setText(R.id.tv_type, "订单");
                        break;
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkMemberDetail(bean.getMcode());
                    }
                });

            }

        };
        // The adapter must exist before resetRankInfo runs below, since that method calls
        // adapter.setData.
        binding.rank.listRanks.setAdapter(adapter);
        binding.rank.listRanks.setParam(getActivity(), 0);
        refreshInfo();
        resetRankInfo();
        initLineChart();
    }


    private void refreshInfo() {
        binding.tvName.setText(UserInfoUtil.getUserParam("user_nickName"));
        // parseInt throws if the stored role is missing or not numeric; role 1 gets the branch
        // badge and any other value the leader badge.
        int role = Integer.parseInt(UserInfoUtil.getUserParam("user_role"));
        binding.ivUserLevel.setImageResource(role == 1 ? R.mipmap.sign_branch : R.mipmap.sign_leader);
        ImageUtil.loadCircleImage(UserInfoUtil.getUserParam("user_avatarUrl"), binding.ivUser);
        getViewModel().getReginInfo();
        getViewModel().getIconData();
        getViewModel().getMonthData();
        // Selects the gains series button; if that triggers onButtonCheckedChange before data
        // arrives, the empty check there returns early.
        binding.rgLine.setItemChecked(0);
        // The first rank request is the order ranking, consistent with type starting at 0.
        getViewModel().getTeamOrder(getActivity());

    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.left_layout:
                finish();
                break;
            case R.id.iv_top1:
                // Index guards keep a tap on an empty slot, for example after resetRankInfo, from
                // reading past the list.
                if (datas.size() < 1) return;
                checkMemberDetail(datas.get(0).getMcode());
                break;
            case R.id.iv_top2:
                if (datas.size() < 2) return;
                checkMemberDetail(datas.get(1).getMcode());
                break;
            case R.id.iv_top3:
                if (datas.size() < 3) return;
                checkMemberDetail(datas.get(2).getMcode());
                break;

        }

    }

    /**
     * 点击查看成员详情
     */
    private void checkMemberDetail(String userCode) {
        // The member code is handed to the router to open the team search screen.
        RouterUtil.getInstance().toTeamSearchActivity(userCode);
    }

    /**
     * 设置折线图
     */
    private void initLineChart() {
        binding.lineChart.getDescription().setEnabled(false);

        binding.lineChart.setNoDataText("没有数据");
        binding.lineChart.setNoDataTextColor(Color.WHITE);

        binding.lineChart.setDrawGridBackground(false);

        //边框
        binding.lineChart.setDrawBorders(false);

        binding.lineChart.setBorderColor(Color.WHITE);
        binding.lineChart.setBorderWidth(3f);
        //表
        binding.lineChart.setTouchEnabled(true); // 设置是否可以触摸
        binding.lineChart.setDragEnabled(false); // 是否可以拖拽
        binding.lineChart.setScaleEnabled(false);// 是否可以缩放

        // Animates the x direction over 1000 milliseconds each time data is drawn.
        binding.lineChart.animateX(1000);
        binding.lineChart.setDoubleTapToZoomEnabled(false);
        binding.lineChart.setHighlightPerDragEnabled(false);
        binding.lineChart.setDragDecelerationEnabled(false);
        XAxis xAxis = binding.lineChart.getXAxis();
        xAxis.setDrawAxisLine(true);

        xAxis.setLabelRotationAngle(-30);
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setTextSize(10);
        // x starts at 0 while points start at 1, so the first point sits off the left edge and its
        // 0 label is blanked by the formatter.
        xAxis.setAxisMinimum(0f);
        xAxis.setAvoidFirstLastClipping(false);
        xAxis.setAxisLineColor(Color.WHITE);
        xAxis.setAxisLineWidth(0.5f);
        xAxis.setTextColor(Color.WHITE);


        YAxis leftYAxis = binding.lineChart.getAxisLeft();
        YAxis rightYAxis = binding.lineChart.getAxisRight();

        // Sets 20 as the smallest step between left axis labels.
        leftYAxis.setGranularity(20f);//设置最小间隔
        rightYAxis.setEnabled(false); // 不显示右侧Y轴
        leftYAxis.setEnabled(true);
        leftYAxis.setGridColor(ContextCompat.getColor(getActivity(), R.color.gray_6));//设置网格颜色
        leftYAxis.setDrawLabels(true);//显示左侧Y轴的值

        leftYAxis.setStartAtZero(true);  // Y轴从0开始
        leftYAxis.setDrawGridLines(true);
        leftYAxis.setTextSize(10f);
        leftYAxis.setTextColor(Color.WHITE);
        leftYAxis.setAxisLineWidth(0.5f);
        leftYAxis.setDrawAxisLine(false);
        leftYAxis.setMinWidth(0);
        leftYAxis.setDrawZeroLine(false);

        // Forces exactly 6 evenly spaced labels on the left axis.
        leftYAxis.setLabelCount(6, true);

        // Values of 1000 and above are shown in thousands with up to two decimals: 2500 gives
        // 2.5k, 1234 gives 1.23k, 999.5 stays 999.5.
        leftYAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // 大于等于1000时以k为单位显示
                return value >= 1000 ? (new DecimalFormat("#.##").format(value / 1000) + "k") : new DecimalFormat("#.##").format((double) value);
            }
        });

        leftYAxis.setDrawGridLines(true);
        Legend legend = binding.lineChart.getLegend();
        legend.setEnabled(false);

    }

    @Override//折线图切换
    public void onButtonCheckedChange(int checkedId) {
        // checkedId 0 shows gains and 1 shows orders; an empty series returns before chatType
        // changes, leaving the previous chart in place.
        List<Entry> temp = new ArrayList<>();
        switch (checkedId) {
            case 0:
                if (NullUtil.isEmpty(userMonies)) {
                    return;
                }
                chatType = 0;
                for (MonthTrendBean.Gains m : userMonies) {
                    temp.add(new Entry(userMonies.indexOf(m) + 1, Float.valueOf(m.getNumber())));
                }
                setLineChartDate(temp, R.color.sortTab_color);
                break;
            case 1:
                if (NullUtil.isEmpty(userOrders)) {
                    return;
                }
                chatType = 1;
                for (MonthTrendBean.Orders o : userOrders) {
                    // Order counts are used as numbers directly, while gains values are parsed
                    // with Float.valueOf.
                    temp.add(new Entry(userOrders.indexOf(o) + 1, o.getNumber()));
                }
                setLineChartDate(temp, R.color.red);
                break;
        }
    }

    private void setLineChartDate(List<Entry> temp, int colorRes) {
        // The axis maximum and label count equal the point count, so 6 points give an axis from 0
        // to 6 with one label per month.
        binding.lineChart.getXAxis().setAxisMaximum(temp.size());

        binding.lineChart.getXAxis().setLabelCount(temp.size());
        // Old values are cleared so the new series replaces rather than joins the previous one.
        if (binding.lineChart.getLineData() != null) {
            binding.lineChart.clearValues();
        }

        binding.lineChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The empty slot at x = 0 gets a space instead of a month.
                if (value == 0) {
                    return " ";
                }
                // Both branches read month names from userMonies, so order points take the gains
                // month at the same index; an index outside that list is caught and yields an
                // empty label.
                try {
                    String s = "";
                    if (chatType == 0) {
                        s = userMonies.get((int) value - 1).getMonth();
                        // Month strings containing a 1 are returned as they are, and all others
                        // get a leading space.
                        return s.contains("1") ? s : " " + s;
                    } else {
                        s = userMonies.get((int) value - 1).getMonth();
                        return s.contains("1") ? s : " " + s;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return "";
                }

            }
        });

        // The axis and formatter are set even for an empty list; returning here leaves the chart
        // cleared with no new data.
        if (temp.size() == 0) {
            return;
        }
        // The app name is the data set label, but the legend is disabled in initLineChart so it is
        // not shown.
        LineDataSet dataSet = new LineDataSet(temp, getString(R.string.app_name));
        //平滑圆滑的设置
        dataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER); // 设置平滑圆滑

        dataSet.setHighLightColor(Color.BLUE);
        dataSet.setHighlightEnabled(false);
        dataSet.setDrawCircles(true);
        dataSet.setColor(ContextCompat.getColor(getActivity(), colorRes));//设置曲线颜色
        dataSet.setCircleColor(ContextCompat.getColor(getActivity(), colorRes));//设置曲线圆点颜色
        dataSet.setValueTextColor(ContextCompat.getColor(getActivity(), colorRes));//设置Y轴数据文字颜色
        dataSet.setLineWidth(2F);
        dataSet.setCircleRadius(3F);
        dataSet.setHighlightLineWidth(0.5F);
        dataSet.enableDashedHighlightLine(10f, 5f, 0f);
        dataSet.setValueTextSize(10f);
        dataSet.setDrawFilled(false);
        dataSet.setDrawValues(true);
        ArrayList<ILineDataSet> lineDataSetList = new ArrayList<>();
        lineDataSetList.add(dataSet);

        LineData lineData = new LineData(lineDataSetList);
        // Setting the data and invalidating redraws the chart with the new series and colour.
        binding.lineChart.setData(lineData);
        binding.lineChart.invalidate();

    }

    @Override
    public void onTabSelected(int type) {
        // type is stored before resetRankInfo so the top-three titles show the new unit.
        this.type = type;
        resetRankInfo();

        // A type other than 0, 1 or 2 only clears the display and sends no request.
        switch (type) {
            case 0:
                getViewModel().getTeamOrder(getActivity());

                break;
            case 1:
                getViewModel().getTeamContribution(getActivity());

                break;
            case 2:
                getViewModel().getTeamUser(getActivity());

                break;
        }
    }

    /**
     * 刷新展示视图
     */
    private void resetRankInfo() {
        // Every top slot goes back to the logo and blank text before the next response fills it.
        binding.rank.ivTop1.setImageResource(R.mipmap.circle_logo);
        binding.rank.ivTop2.setImageResource(R.mipmap.circle_logo);
        binding.rank.ivTop3.setImageResource(R.mipmap.circle_logo);
        binding.rank.tvTop1NumTitle.setText(type == 0 ? "订单" : type == 1 ? "元" : "人");
        binding.rank.tvTop2NumTitle.setText(type == 0 ? "订单" : type == 1 ? "元" : "人");
        binding.rank.tvTop3NumTitle.setText(type == 0 ? "订单" : type == 1 ? "元" : "人");
        binding.rank.tvTop1Name.setText("");
        binding.rank.tvTop2Name.setText("");
        binding.rank.tvTop3Name.setText("");
        binding.rank.tvTop1Num.setText("");
        binding.rank.tvTop2Num.setText("");
        binding.rank.tvTop3Num.setText("");
        // Clears the list object in place, which may be the list held by the last rank response,
        // then hands it to the adapter.
        datas.clear();
        adapter.setData(datas);
    }


}
