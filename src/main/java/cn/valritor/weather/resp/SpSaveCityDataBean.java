/*
 * Holds saved city names; datas is null until setDatas is called, and getDatas returns the same
 * list.
 */
package cn.valritor.weather.resp;

import java.util.ArrayList;

/**
 * 保存的城市列表(城市名)
 */
public class SpSaveCityDataBean {

    private ArrayList<String> datas;

    public ArrayList<String> getDatas() {
        return datas;
    }

    public void setDatas(ArrayList<String> datas) {
        this.datas = datas;
    }
}
