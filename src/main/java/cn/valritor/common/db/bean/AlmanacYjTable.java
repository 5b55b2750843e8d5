/*
 * Same shape as AlmanacShichenYjTable, with ji_xiong where that class has shi_chen: a LitePal row
 * of four text columns behind plain getters and setters. Extending LitePalSupport gives each
 * instance save and delete. Each column takes its name from its private field, so renaming a field
 * renames the column.
 */
package cn.valritor.common.db.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal copy of the asset table tb_almanac_yj in CalendarDB.db.
 */
public class AlmanacYjTable extends LitePalSupport {

    private String ji_xiong;
    private String gan_zhi;
    private String yi;
    private String ji;

    public String getJi_xiong() {
        return ji_xiong;
    }

    public void setJi_xiong(String ji_xiong) {
        this.ji_xiong = ji_xiong;
    }

    public String getGan_zhi() {
        return gan_zhi;
    }

    public void setGan_zhi(String gan_zhi) {
        this.gan_zhi = gan_zhi;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }
}
