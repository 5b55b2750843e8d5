/*
 * Holds one row of four text columns, gan_zhi, ji_shen, ji_xiong and xiong_shen, each a private
 * field with a plain getter and setter. Extending LitePalSupport lets LitePal read and save rows
 * as this class, matching fields to columns by name.
 */
package cn.valritor.common.db.bean;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal copy of the asset table tb_almanac_jx in CalendarDB.db.
 */
public class AlmanacJxTable extends LitePalSupport {

    /**
     * The underscore field names are the column names LitePal maps, so renaming a field changes
     * its column.
     */
    private String gan_zhi;
    private String ji_shen;
    private String ji_xiong;
    private String xiong_shen;

    public String getGan_zhi() {
        return gan_zhi;
    }

    public void setGan_zhi(String gan_zhi) {
        this.gan_zhi = gan_zhi;
    }

    public String getJi_shen() {
        return ji_shen;
    }

    public void setJi_shen(String ji_shen) {
        this.ji_shen = ji_shen;
    }

    public String getJi_xiong() {
        return ji_xiong;
    }

    public void setJi_xiong(String ji_xiong) {
        this.ji_xiong = ji_xiong;
    }

    public String getXiong_shen() {
        return xiong_shen;
    }

    public void setXiong_shen(String xiong_shen) {
        this.xiong_shen = xiong_shen;
    }
}
