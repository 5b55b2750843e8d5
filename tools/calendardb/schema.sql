-- Tables of src/main/assets/CalendarDB.db, with the columns the DB helpers in
-- cn/valritor/common/db/utils read. Only tb_almanac_explain has rows (from explain.tsv): one short
-- text for each term the almanac shows. DAlmanacInfoUtils computes yi/ji, the shichen and the
-- gods with lunar-java, so the other three tables stay empty.
CREATE TABLE tb_almanac_explain (explain_key TEXT, explain_value TEXT);
CREATE TABLE tb_almanac_yj (ji_xiong TEXT, gan_zhi TEXT, yi TEXT, ji TEXT);
CREATE TABLE tb_almanac_shichen_yj (shi_chen TEXT, gan_zhi TEXT, yi TEXT, ji TEXT);
CREATE TABLE tb_almanac_jx (gan_zhi TEXT, ji_shen TEXT, ji_xiong TEXT, xiong_shen TEXT);
