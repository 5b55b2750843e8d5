/*
 * Shows and edits the user's profile: name fields, sex, a solar or lunar birthday, province and
 * city, and a head portrait uploaded from the gallery. MyViewModel loads the profile into
 * userInfoBean and the on-screen fields. The dialogs and pickers write both to the views and to
 * state fields (isSelect, isLunarBirthday, birthdaySolar, newProvince, newCity, headUrl). The
 * toolbar save reads those views and fields, falls back to userInfoBean where nothing new was
 * chosen, and sends EditUserInfoData as JSON through editUser. A success from
 * commonSuccessLiveData shows a toast and closes the screen; the picker lists must be built by
 * setCityData before the address row is tapped.
 */
package cn.valritor.my.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import cn.valritor.calendar.utils.LunarUtil
import cn.valritor.common.base.BaseActivity
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.bean.CommonUpLoadPicBean
import cn.valritor.common.bean.JsonBean
import cn.valritor.common.bean.OptionsPickerViewUtils
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.support.Constants
import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.GetJsonDataUtil
import cn.valritor.common.utils.GlideEngine
import cn.valritor.common.utils.JsonUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.my.R
import cn.valritor.my.databinding.ActivityEditDataLayoutBinding
import cn.valritor.my.resp.EditUserInfoData
import cn.valritor.my.resp.MyUserInfoData
import cn.valritor.my.resp.UserInfo
import cn.valritor.my.ui.dialog.DialogBirthday
import cn.valritor.my.ui.dialog.DialogNikeName
import cn.valritor.my.ui.dialog.DialogSex
import cn.valritor.my.viewmodel.MyViewModel
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lzy.okgo.OkGo
import com.lzy.okgo.callback.StringCallback
import com.lzy.okgo.model.Response
import com.permissionx.guolindev.PermissionX
import kotlinx.android.synthetic.main.activity_edit_data_layout.*
import java.io.File
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/my/EditDataActivity")
class EditDataActivity : BaseActivity<ActivityEditDataLayoutBinding>() {

    /**
     * Server file path from the last successful upload; null until then, and the save prefers it
     * over the profile's stored portrait.
     */
    var headUrl: String? = null

    /**
     * Set true only by the birthday dialog's confirm; at save it decides whether the birthday
     * comes from the dialog state or from the loaded profile.
     */
    var isSelect = false

    /**
     * Taken from the address picker; the save uses it only when both it and newProvince are
     * non-empty.
     */
    var newCity: String? = null

    var newProvince: String? = null

    /**
     * Holds the dialog's last `isLunar`. True means tvbirthday holds the lunar-formatted text, so the
     * saved type becomes "lunar".
     */
    var isLunarBirthday = false

    /**
     * The Gregorian "y-M-d" of the dialog's last pick, saved as the solar birthday of a lunar pick.
     */
    var birthdaySolar = ""

    /**
     * Latest profile from the server, null until the first response; the save falls back to it for
     * birthday type, portrait and province/city.
     */
    var userInfoBean: UserInfo? = null

    private val mViewModel by viewModel<MyViewModel>()

    override fun getLayoutId() = R.layout.activity_edit_data_layout

    /**
     * Fetches on start until a profile has arrived, so the return from the gallery keeps the
     * unsaved edits on screen. Each non-empty server value then overwrites the matching field.
     */
    override fun onStart() {
        super.onStart()
        if (userInfoBean == null) mViewModel.getUserInfo()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The picker lists are filled here, once, before any address click can open the picker.
        val json = GetJsonDataUtil.getJson(this, "province.json")!!
        setCityData(json)
        setToolbarBackFinish()
        setToolbarTitle("编辑资料")
        // Builds the whole request from the displayed texts plus state fields, with "" for
        // anything unset, so every save sends all fields.
        setToolbarRightTitle("保存") {
            val data = EditUserInfoData();
            // Blank text yields "", which is the same as the trimmed text, so the name fields are
            // sent trimmed either way.
            val nikeName = if (!TextUtils.isEmpty(tvNikeName.text.toString().trim())) {
                tvNikeName.text.toString().trim()
            } else {
                ""
            }
            data.userNickName = nikeName

            val realName = if (!TextUtils.isEmpty(tvRealName.text.toString().trim())) {
                tvRealName.text.toString().trim()
            } else {
                ""
            }
            data.userRealName = realName
            val lunar = "lunar"
            // Four birthday cases: with or without a loaded profile, and with or without a dialog
            // pick; only a pick takes type and solar value from the dialog.
            if (userInfoBean != null) {
                if (isSelect) {
                    // If the trimmed text is empty, the three birthday fields are left at whatever
                    // EditUserInfoData holds by default.
                    if (!TextUtils.isEmpty(tvbirthday.text.toString().trim())) {
                        data.userBirthday = tvbirthday.text.toString().trim()
                        var bitthdayType = ""
                        // `isLunarBirthday` false means the Gregorian "y-M-d" text was shown, so the saved
                        // type is "solar". True means the lunar text, so it is "lunar".
                        if (!isLunarBirthday) {
                            bitthdayType = "solar"
                        } else {
                            bitthdayType = lunar
                        }
                        data.userBirthdayType = bitthdayType
                        if (isLunarBirthday) {
                            // E.g. a lunar confirm on 2020-1-25 sends the lunar text as
                            // userBirthday, type "lunar" and solar "2020-1-25"; a solar confirm
                            // sends solar "".
                            data.userBirthdaySolar = birthdaySolar
                        } else {
                            data.userBirthdaySolar = ""
                        }
                    }
                } else {
                    // No new pick: sends the displayed text and echoes the profile's type and
                    // solar date, so an unchanged lunar birthday keeps its Gregorian value.
                    data.userBirthday = tvbirthday.text.toString().trim()
                    data.userBirthdayType = userInfoBean!!.userBirthdayType
                    data.userBirthdaySolar = userInfoBean!!.userBirthdaySolar
                }
            } else {
                if (isSelect) {
                    if (!TextUtils.isEmpty(tvbirthday.text.toString().trim())) {
                        data.userBirthday = tvbirthday.text.toString().trim()
                        var bitthdayType = ""
                        if (!isLunarBirthday) {
                            bitthdayType = "solar"
                        } else {
                            bitthdayType = lunar
                        }
                        data.userBirthdayType = bitthdayType
                        if (isLunarBirthday) {
                            data.userBirthdaySolar = birthdaySolar
                        } else {
                            data.userBirthdaySolar = ""
                        }
                    }
                } else {
                    // Without a loaded profile or a pick there is nothing to echo, so all three
                    // birthday fields go out blank.
                    data.userBirthday = ""
                    data.userBirthdayType = ""
                    data.userBirthdaySolar = ""
                }
            }
            // A fresh upload wins; otherwise the profile's current portrait is resent, or ""
            // before any profile has loaded.
            if (!TextUtils.isEmpty(headUrl)) {
                data.userHeadPortrait = headUrl
            } else {
                if (userInfoBean != null) {
                    data.userHeadPortrait = userInfoBean!!.userHeadPortrait
                } else {
                    data.userHeadPortrait = ""
                }
            }
            // "男" maps to "0" and any other non-empty text to "1", the reverse of onDataChange,
            // which shows 0 as "男" and anything else as "女".
            val sex = tvSex.text.toString().trim()
            if (!TextUtils.isEmpty(sex)) {
                val sexStr = tvSex.text.toString().trim()
                var sex = "0"
                if ("男" == sexStr) {
                    sex = "0"
                } else {
                    sex = "1"
                }
                data.userGender = sex
            } else {
                data.userGender = ""
            }

            // Empty address text clears both fields even after a pick; otherwise the new pair is
            // used only when both parts are non-empty, or else the profile's values.
            val address = tvaddress.text.toString().trim()
            if (!TextUtils.isEmpty(address)) {
                if (!TextUtils.isEmpty(newCity) && !TextUtils.isEmpty(newProvince)) {
                    data.userCity = newCity
                    data.userProvince = newProvince
                } else {
                    if (userInfoBean != null) {
                        data.userCity = userInfoBean!!.userCity
                        data.userProvince = userInfoBean!!.userProvince
                    } else {
                        data.userCity = ""
                        data.userProvince = ""
                    }
                }
            } else {
                data.userCity = ""
                data.userProvince = ""
            }
            val gson = Gson()
            val userinfostr = gson.toJson(data)
            // The reply arrives through commonSuccessLiveData, whose observer in registerObserve
            // shows the toast and finishes.
            mViewModel.editUser(userinfostr)
        }
        LLHead.setOnClickListener {
            // The gallery opens only if the camera permission is granted; a denial does nothing.
            PermissionX.init(this).permissions(Manifest.permission.CAMERA)
                .request { allGranted, grantedList, deniedList ->
                    if (allGranted) {
                        OpenPhotos()
                    }
                }
        }
        LLNikeName.setOnClickListener {
            // The dialog can't be dismissed by back press or an outside touch; define writes the
            // entry into tvNikeName, which the save reads later.
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(DialogNikeName(
                    this@EditDataActivity,
                    resources.getString(R.string.text_nikename), "请输入昵称",
                    object : DialogNikeName.DialogNikeNameListener {
                        override fun define(content: String) {
                            tvNikeName.setText(content)
                        }
                    })
                ).show()
        }
        // Same dialog class, reused for the real name; its result goes to tvRealName.
        LLrealName.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asCustom(DialogNikeName(
                    this@EditDataActivity,
                    resources.getString(R.string.text_realname), "请输入真实姓名",
                    object : DialogNikeName.DialogNikeNameListener {
                        override fun define(content: String) {
                            tvRealName.setText(content)
                        }
                    })
                ).show()
        }
        // Offers the sexs list; the chosen string goes to tvSex, which the save converts to a
        // code.
        LLSex.setOnClickListener {
            XPopup.Builder(this).dismissOnBackPressed(false).dismissOnTouchOutside(false)
                .asCustom(DialogSex(
                    this@EditDataActivity, sexs,
                    object : DialogSex.DialogSexListener {
                        override fun define(content: String) {
                            tvSex.setText(content)
                        }

                    })
                )
                .show()
        }
        LLbirthday.setOnClickListener {
            XPopup.Builder(this).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(
                DialogBirthday(
                    this,
                    object : DialogBirthday.DialogBirthdayListener {
                        override fun onDefine(
                            defineYear: Int,
                            defineMonth: Int,
                            defineDate: Int,
                            isLunar: Boolean
                        ) {
                            // Any confirm, solar or lunar, marks the birthday as picked for the
                            // save.
                            isSelect = true
                            // Always the Gregorian date, unpadded, e.g. 2020-1-5, whichever mode
                            // was chosen.
                            birthdaySolar = "$defineYear-$defineMonth-$defineDate"
                            val lunar = LunarUtil.getLunar(defineYear, defineMonth, defineDate)
                            isLunarBirthday = isLunar
                            if (isLunar) {
                                var changeLunarMonthStr = ""
                                // The first lunar month is shown as "正月" rather than "一月"; other
                                // month strings pass through unchanged.
                                if ("一月" == lunar.lunarMonthStr) {
                                    changeLunarMonthStr = "正月"
                                } else {
                                    changeLunarMonthStr = lunar.lunarMonthStr
                                }
                                tvbirthday.setText(
                                    String.format(
                                        "%s年%s%s",
                                        (if (defineMonth < 3 && "十" in lunar.lunarMonthStr) defineYear - 1 else defineYear).toString(),
                                        changeLunarMonthStr,
                                        lunar.lunarDayStr
                                    )
                                )
                            } else {
                                // Solar text uses the same unpadded form as birthdaySolar, e.g.
                                // "2020-1-5".
                                tvbirthday.setText(defineYear.toString() + "-" + defineMonth + "-" + defineDate);
                            }
                        }
                    }
                )
            ).show()
        }
        LLaddress.setOnClickListener {
            val util = OptionsPickerViewUtils()
            // Passes the province beans and per-province city names; the third-level list is null,
            // so only a province and a city are picked.
            util.openCitDialog(
                this, options1Items, options2Items, null,
                object : OptionsPickerViewUtils.OptionsPickerViewUtilsListener {
                    @SuppressLint("SetTextI18n")
                    override fun define(provinceStr: String?, cityStr: String?) {
                        newProvince = provinceStr
                        newCity = cityStr
                        // Shown joined with no separator, the same form onDataChange builds from
                        // the profile.
                        tvaddress.setText(provinceStr + cityStr)
                    }
                }
            )
        }
        registerObserve()
    }

    private fun registerObserve() {
        // Each non-empty server value overwrites its view; gender is always overwritten, and the
        // address only when both province and city are present.
        mViewModel.myUserInfoDataLiveData.observe(this, object : IStateObserver<MyUserInfoData>(null) {
            override fun onDataChange(data: MyUserInfoData?) {
                // Storing the profile here also stops onStart from refetching on later starts.
                userInfoBean = data!!.userInfo
                val userInfo = data.userInfo;
                if (!TextUtils.isEmpty(userInfo.userHeadPortrait)) {
                    rivHead.load(userInfo.userHeadPortrait)
                }
                if (!TextUtils.isEmpty(userInfo.userNickName) && userInfo.userNickName.length > 0) {
                    tvNikeName.text = userInfo.userNickName
                }
                if (!TextUtils.isEmpty(userInfo.userRealName) && userInfo.userRealName.length > 0) {
                    tvRealName.text = userInfo.userRealName
                }
                tvSex.text = if (userInfo.userGender == 0) "男" else "女"
                if (!TextUtils.isEmpty(userInfo.userBirthday) && userInfo.userBirthday.length > 0) {
                    tvbirthday.text = userInfo.userBirthday
                }
                if (!TextUtils.isEmpty(userInfo.userProvince) && userInfo.userProvince.length > 0) {
                    if (!TextUtils.isEmpty(userInfo.userCity) && userInfo.userCity.length > 0) {
                        tvaddress.text = userInfo.userProvince + userInfo.userCity
                    }
                }
            }

            override fun onReload(v: View?) {

            }
        })
        mViewModel.commonSuccessLiveData.observe(this, object : IStateObserver<CommonSuccessData>(null) {
            override fun onDataChange(data: CommonSuccessData?) {
                showToast("保存成功")
                finish()
            }

            override fun onReload(v: View?) {

            }
        })
    }

    /**
     * Builds picker lists parallel to options1Items: options2Items[i] holds the city names of
     * province i, and options3Items[i][c] holds the areas of city c. It appends rather than
     * replaces, so the indexes line up only when both lists start empty.
     */
    private fun setCityData(json: String) {
        val newData = GetJsonDataUtil.parseData(json);
        options1Items = newData;

        val cityList = options1Items;

        for (i in 0 until cityList.size) {//遍历省份
            val CityList = java.util.ArrayList<String>()//该省的城市列表（第二级）
            val Province_AreaList =
                java.util.ArrayList<java.util.ArrayList<String>>()//该省的所有地区列表（第三级）

            // Each province must have a city list and each city a name; `!!` throws otherwise.
            for (c in 0 until cityList[i].city!!.size) {//遍历该省份的所有城市
                val CityName = cityList[i].city!![c].name!!
                CityList.add(CityName)//添加城市

                val City_AreaList = java.util.ArrayList<String>()//该城市的所有地区列表

                // A missing or empty area list becomes a single "" entry, so every city still has
                // one inner list and the indexes stay aligned.
                if (cityList[i].city!![c].area == null) {
                    City_AreaList.add("")
                } else if (cityList[i].city!![c].area!!.size == 0) {
                    City_AreaList.add("")
                } else {
                    City_AreaList.addAll(cityList[i].city!![c].area!!)
                    //添加该城市所有地区数据
                }
                Province_AreaList.add(City_AreaList)//添加该省所有地区数据
            }
            options2Items.add(CityList);
            options3Items.add(Province_AreaList);
        }

    }

    //选择城市
    var options1Items = ArrayList<JsonBean>()
    /**
     * One list of city names per province, indexed like options1Items, and handed to the address
     * picker.
     */
    var options2Items = ArrayList<ArrayList<String>>()
    /**
     * Area names per city per province, in the same order as options2Items.
     */
    private var options3Items = ArrayList<ArrayList<ArrayList<String>>>()

    /**
     * Order of the choices handed to DialogSex.
     */
    val sexs = arrayListOf("男", "女")

    /**
     * Single image with compression on. The upload reads compressPath, which relies on that
     * setting. Request code PictureConfig.CHOOSE_REQUEST must match onActivityResult.
     */
    fun OpenPhotos() {
        PictureSelector.create(this@EditDataActivity)
            .openGallery(PictureMimeType.ofImage())
            .selectionMode(PictureConfig.SINGLE)
            .isCompress(true)
            .minimumCompressSize(100)
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(PictureConfig.CHOOSE_REQUEST)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a confirmed pick from OpenPhotos's request starts an upload; a cancelled pick is
        // ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // With single selection, upLoadPic uses only the first entry of this list.
            val pics = PictureSelector.obtainMultipleResult(data)
            upLoadPic(pics)
        }
    }


    /**
     * Multipart POST of the compressed file, tagged with this activity. On success it stores the
     * server path in headUrl and previews the local realPath file. The profile isn't changed until
     * the save sends headUrl.
     */
    private fun upLoadPic(pics: List<LocalMedia>) {
        OkGo.post<String>("https://service.example/upload/calendar/headPortrait")
            .tag(this)
            .headers("Grape", Constants.MD5_HEAD)
            .headers("AppEnvironment", Constants.APP_ENVIRONMENT)
            .headers("ApiVersion", "1.0")
            .headers("AppVersion", SystemUtils.getVersionName(AppHelper.mContext))
            .headers(
                "AppChannel",
                SystemUtils.getChannel()
            )
            .headers("AppProject", "riLiBao")
            .params(
                "filePath",
                File(pics[0].compressPath)
            )
            .isMultipart(true)
            .execute(object : StringCallback() {
                override fun onSuccess(response: Response<String>?) {
                    val bean = JsonUtils.parseByGson(
                        response!!.body().toString(),
                        CommonUpLoadPicBean::class.java
                    )
                    // If parsing yields null, headUrl and the preview stay as they were.
                    if (bean != null) {
                        headUrl = bean.data.filePath
                        rivHead.load(File(pics[0].realPath))
                    }
                }

                override fun onError(response: Response<String>?) {
                    // Errors only reach the superclass handler; headUrl keeps its earlier value,
                    // so the save resends the previous portrait.
                    super.onError(response)
                }
            })
    }
}
