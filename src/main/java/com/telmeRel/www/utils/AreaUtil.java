/*
 * Builds option lists for house-search filters: area entries flattened from an AreaBean tree one
 * level at a time, fixed filter groups, price and star groups, and sort and rent lists. Every
 * method appends to the list the caller passes and returns that same list. Calling a method twice
 * on one list therefore leaves duplicate entries, so a fresh or cleared list is needed each time.
 */
package com.telmeRel.www.utils;

import com.telmeRel.www.bean.AreaBean;
import com.telmeRel.www.bean.HouseAreaBean;
import com.telmeRel.www.bean.HouseChooseBean;
import com.telmeRel.www.bean.HouseSortBean;

import java.util.ArrayList;
import java.util.List;

public class AreaUtil {

    /**
     * Adds one HouseAreaBean per direct child of areaBean, passing isCheck as the last constructor
     * argument. A null child list returns the list unchanged. Example: a bean with two children
     * and isCheck false appends two entries built with false.
     */
    public static List<HouseAreaBean> getOneLevelSecond(AreaBean areaBean, List<HouseAreaBean> list, boolean isCheck) {
        List<AreaBean.ChildrenBeanX> childrenBeanX = areaBean.getChildren();
        if (childrenBeanX == null) {
            return list;
        }
        for (AreaBean.ChildrenBeanX beanX : childrenBeanX) {
            list.add(new HouseAreaBean(beanX.getId(), beanX.getPid(), beanX.getName(), isCheck));
        }
        return list;
    }

    /**
     * Same result as getOneLevelSecond(areaBean, list, true).
     */
    public static List<HouseAreaBean> getOneLevel(AreaBean areaBean, List<HouseAreaBean> list) {
        List<AreaBean.ChildrenBeanX> childrenBeanX = areaBean.getChildren();
        if (childrenBeanX == null) {
            return list;
        }
        for (AreaBean.ChildrenBeanX beanX : childrenBeanX) {
            list.add(new HouseAreaBean(beanX.getId(), beanX.getPid(), beanX.getName(), true));
        }
        return list;
    }

    /**
     * Goes one level deeper and appends the children of a single first-level node, also passing
     * true. Together with getOneLevel it covers both nested child levels of AreaBean. A null child
     * list leaves the list unchanged.
     */
    public static List<HouseAreaBean> getTwoLevel(AreaBean.ChildrenBeanX beanX, List<HouseAreaBean> list) {
        List<AreaBean.ChildrenBeanX.ChildrenBean> childrenBeans = beanX.getChildren();
        if (childrenBeans == null) {
            return list;
        }
        for (AreaBean.ChildrenBeanX.ChildrenBean beanX2 : childrenBeans) {
            list.add(new HouseAreaBean(beanX2.getId(), beanX2.getPid(), beanX2.getName(), true));
        }
        return list;
    }

    /**
     * Creates five filter groups, each holding fixed ItemChoose entries that pair a value string
     * with a display label, for example "1" with 一居室 in the rooms group.
     */
    public static List<HouseChooseBean> getChooseDataList(List<HouseChooseBean> houseChooseBeans) {
        HouseChooseBean houseChooseBean = new HouseChooseBean("居室");
        HouseChooseBean houseChooseBean2 = new HouseChooseBean("房源类型");
        HouseChooseBean houseChooseBean3 = new HouseChooseBean("类型");
        HouseChooseBean houseChooseBean4 = new HouseChooseBean("房间配置");
        HouseChooseBean houseChooseBean5 = new HouseChooseBean("房屋面积");
        List<HouseChooseBean.ItemChoose> itemChooses = new ArrayList<>();
        List<HouseChooseBean.ItemChoose> itemChooses2 = new ArrayList<>();
        List<HouseChooseBean.ItemChoose> itemChooses3 = new ArrayList<>();
        List<HouseChooseBean.ItemChoose> itemChooses4 = new ArrayList<>();
        List<HouseChooseBean.ItemChoose> itemChooses5 = new ArrayList<>();
        itemChooses.add(new HouseChooseBean.ItemChoose("1","一居室"));
        itemChooses.add(new HouseChooseBean.ItemChoose("2","二居室"));
        itemChooses.add(new HouseChooseBean.ItemChoose("3","三居室"));
        houseChooseBean.setItemChoose(itemChooses);
        itemChooses2.add(new HouseChooseBean.ItemChoose("public", "公租房"));
        itemChooses2.add(new HouseChooseBean.ItemChoose("talent", "人才房"));
        itemChooses2.add(new HouseChooseBean.ItemChoose("leasehold", "租赁房"));
        itemChooses2.add(new HouseChooseBean.ItemChoose("apartment", "公寓房"));
        itemChooses2.add(new HouseChooseBean.ItemChoose("officebuilding", "写字楼"));
        itemChooses2.add(new HouseChooseBean.ItemChoose("shops", "商铺"));
        itemChooses2.add(new HouseChooseBean.ItemChoose("other", "其他"));
        houseChooseBean2.setItemChoose(itemChooses2);
        itemChooses3.add(new HouseChooseBean.ItemChoose("whole", "整租"));
        itemChooses3.add(new HouseChooseBean.ItemChoose("branch", "合租"));
        houseChooseBean3.setItemChoose(itemChooses3);
        itemChooses4.add(new HouseChooseBean.ItemChoose("heat", "暖气"));
        itemChooses4.add(new HouseChooseBean.ItemChoose("gas_stove", "燃气"));
        itemChooses4.add(new HouseChooseBean.ItemChoose("simple", "简装"));
        itemChooses4.add(new HouseChooseBean.ItemChoose("hardcover", "精装"));
        houseChooseBean4.setItemChoose(itemChooses4);
        // Area values are comma-separated lower and upper bounds, except the last, which holds a
        // single value.
        itemChooses5.add(new HouseChooseBean.ItemChoose("0,29", "30㎡以下"));
        itemChooses5.add(new HouseChooseBean.ItemChoose("30,50", "30-50㎡"));
        itemChooses5.add(new HouseChooseBean.ItemChoose("50,70", "50-70㎡"));
        itemChooses5.add(new HouseChooseBean.ItemChoose("70,90", "70-90㎡"));
        itemChooses5.add(new HouseChooseBean.ItemChoose("90,110", "90-110㎡"));
        itemChooses5.add(new HouseChooseBean.ItemChoose("111", "110㎡以上"));
        houseChooseBean5.setItemChoose(itemChooses5);

        // Groups are appended as rooms, rent mode (整租/合租), house type, configuration, then area.
        // This order differs from the order they are built in, so list positions follow these add
        // calls, not the variable numbering.
        houseChooseBeans.add(houseChooseBean);
        houseChooseBeans.add(houseChooseBean3);
        houseChooseBeans.add(houseChooseBean2);
        houseChooseBeans.add(houseChooseBean4);
        houseChooseBeans.add(houseChooseBean5);
        return houseChooseBeans;
    }

    /**
     * Builds two groups: price, labelled single-choice, with values "1" to "7", and star rating,
     * labelled multi-choice. Its 不限 entry carries no number, while the others carry star levels 1,
     * 3, 4 and 5.
     */
    public static List<HouseChooseBean> getPriceStarDataList(List<HouseChooseBean> houseChooseBeans) {
        HouseChooseBean houseChooseBean = new HouseChooseBean("价格（单选）");
        HouseChooseBean houseChooseBean3 = new HouseChooseBean("星级（可多选）");
        List<HouseChooseBean.ItemChoose> itemChooses = new ArrayList<>();
        List<HouseChooseBean.ItemChoose> itemChooses3 = new ArrayList<>();
        itemChooses.add(new HouseChooseBean.ItemChoose("1","不限"));
        itemChooses.add(new HouseChooseBean.ItemChoose("2","¥150以下"));
        itemChooses.add(new HouseChooseBean.ItemChoose("3","¥150-¥300"));
        itemChooses.add(new HouseChooseBean.ItemChoose("4","¥350-¥450"));
        itemChooses.add(new HouseChooseBean.ItemChoose("5","¥451-¥600"));
        itemChooses.add(new HouseChooseBean.ItemChoose("6","¥601-¥1000"));
        itemChooses.add(new HouseChooseBean.ItemChoose("7","¥1000以上"));
        houseChooseBean.setItemChoose(itemChooses);
        itemChooses3.add(new HouseChooseBean.ItemChoose("", "不限"));
        itemChooses3.add(new HouseChooseBean.ItemChoose("1", "经济"));
        itemChooses3.add(new HouseChooseBean.ItemChoose("3", "三星舒适"));
        itemChooses3.add(new HouseChooseBean.ItemChoose("4", "四星高档"));
        itemChooses3.add(new HouseChooseBean.ItemChoose("5", "五星豪华"));
        houseChooseBean3.setItemChoose(itemChooses3);

        // Price is added before star rating, so it lands first among the entries appended to the
        // passed list.
        houseChooseBeans.add(houseChooseBean);
        houseChooseBeans.add(houseChooseBean3);
        return houseChooseBeans;
    }

    /**
     * Appends five sort options whose values do not follow list order. The first entry, 综合排行,
     * carries "5" and 好评优先 carries "1", so a position must not be used in place of the value.
     */
    public static List<HouseSortBean> getSortDataList(List<HouseSortBean> list) {
        list.add(new HouseSortBean("综合排行", "5"));
        list.add(new HouseSortBean("距离优先", "2"));
        list.add(new HouseSortBean("低价优先", "4"));
        list.add(new HouseSortBean("好评优先", "1"));
        list.add(new HouseSortBean("高价优先", "3"));
        return list;
    }

    /**
     * Appends six rent ranges whose values run "1" to "6" in list order, with "1" meaning 不限 (no
     * limit).
     */
    public static List<HouseSortBean> getRentDataList(List<HouseSortBean> list) {
        list.add(new HouseSortBean("不限", "1"));
        list.add(new HouseSortBean("800元以下", "2"));
        list.add(new HouseSortBean("800-1000元", "3"));
        list.add(new HouseSortBean("1000-1500元", "4"));
        list.add(new HouseSortBean("1500-2000元", "5"));
        list.add(new HouseSortBean("2000元以上", "6"));
        return list;
    }
}
