/*
 * Keeps the built-in 宜忌 activity catalog as one JSON text in a singleton: six titled groups, each
 * listing activity names under "datas" with an "img" number. Its top-level "bean" key has the same
 * name as YiJiDataBean's list property, so the text lines up with that class's shape. Readers take
 * the shared jsonString property directly.
 */
package cn.valritor.huangli.bean

/**
 * As a Kotlin object it has a single instance, created on first access, so jsonString is
 * process-wide state; because it is a var, any caller can replace the text and every later reader
 * sees the new value.
 */
object YiJiDataUtils {
    fun getYiJiData() {

    }

    /**
     * Group titles in order are popular, marriage, daily life, business, building and worship,
     * holding 9, 6, 12, 9, 9 and 9 names, 54 in all. Every name in the first group reappears in a
     * later one, for example 嫁娶 under marriage, so merging groups yields duplicates unless
     * removed. Every img is 0. The item key is capitalized "Name" unlike the other keys, so a
     * mapping must match that spelling. This raw string has no trimIndent, so indentation stays in
     * the text, and a dollar sign would start a template.
     */
    var jsonString = """{
    "bean": [
        {
            "datas": [
                {
                    "Name": "嫁娶"
                },
                {
                    "Name": "入宅"
                },
                {
                    "Name": "会亲友"
                },
                {
                    "Name": "开市"
                },
                {
                    "Name": "出行"
                },
                {
                    "Name": "订盟"
                },
                {
                    "Name": "置产"
                },
                {
                    "Name": "盖屋"
                },
                {
                    "Name": "祈福"
                }
            ],
            "img": 0,
            "title": "热门"
        },
        {
            "datas": [
                {
                    "Name": "嫁娶"
                },
                {
                    "Name": "纳采"
                },
                {
                    "Name": "纳婿"
                },
                {
                    "Name": "安床"
                },
                {
                    "Name": "问名"
                },
                {
                    "Name": "合帐"
                }
            ],
            "img": 0,
            "title": "婚姻"
        },
        {
            "datas": [
                {
                    "Name": "会亲友"
                },
                {
                    "Name": "出行"
                },
                {
                    "Name": "扫舍"
                },
                {
                    "Name": "入学"
                },
                {
                    "Name": "理发"
                },
                {
                    "Name": "习艺"
                },
                {
                    "Name": "伐木"
                },
                {
                    "Name": "栽种"
                },
                {
                    "Name": "求医"
                },
                {
                    "Name": "探病"
                },
                {
                    "Name": "针灸"
                },
                {
                    "Name": "移徙"
                }
            ],
            "img": 0,
            "title": "生活"
        },
        {
            "datas": [
                {
                    "Name": "开市"
                },
                {
                    "Name": "开仓"
                },
                {
                    "Name": "出货财"
                },
                {
                    "Name": "赴任"
                },
                {
                    "Name": "订盟"
                },
                {
                    "Name": "纳财"
                },
                {
                    "Name": "立券"
                },
                {
                    "Name": "交易"
                },
                {
                    "Name": "置产"
                }
            ],
            "img": 0,
            "title": "工商"
        },
        {
            "datas": [
                {
                    "Name": "入宅"
                },
                {
                    "Name": "盖屋"
                },
                {
                    "Name": "开渠"
                },
                {
                    "Name": "动土"
                },
                {
                    "Name": "作灶"
                },
                {
                    "Name": "造仓"
                },
                {
                    "Name": "作梁"
                },
                {
                    "Name": "上梁"
                },
                {
                    "Name": "掘井"
                }
            ],
            "img":  0,
            "title": "建筑"
        },
        {
            "datas": [
                {
                    "Name": "祭祀"
                },
                {
                    "Name": "求嗣"
                },
                {
                    "Name": "开光"
                },
                {
                    "Name": "祈福"
                },
                {
                    "Name": "入殓"
                },
                {
                    "Name": "安葬"
                },
                {
                    "Name": "安香"
                },
                {
                    "Name": "修坟"
                },
                {
                    "Name": "行丧"
                }
            ],
            "img": 0,
            "title": "祭祀"
        }
    ]
}"""
}
