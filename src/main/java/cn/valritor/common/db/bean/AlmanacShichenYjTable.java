/*
 * A LitePal row of four text columns, shi_chen, gan_zhi, yi and ji, read and written through plain
 * getters and setters. Extending LitePalSupport lets an instance save or delete itself. LitePal
 * names each column after its private field, so renaming a field renames the column.
 */
package cn.valritor.common.db.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal copy of the asset table tb_almanac_shichen_yj in CalendarDB.db.
 */
public class AlmanacShichenYjTable extends LitePalSupport {

    private String shi_chen;
    private String gan_zhi;
    private String yi;
    private String ji;

    public String getShi_chen() {
        return shi_chen;
    }

    public void setShi_chen(String shi_chen) {
        this.shi_chen = shi_chen;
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
