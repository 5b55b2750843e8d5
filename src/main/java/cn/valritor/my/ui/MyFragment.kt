/*
 * Drives the profile tab. Each resume reads the stored token to either request user info or show
 * the logged-out header, and it requests the tools list every time. initData wires the click
 * handlers, fills the cache and version labels, and saves a checkbox setting that it announces
 * over LiveDataBus. It then calls registerObserve. The view model's LiveData results come back
 * through those observers, which fill the user header and build a four-column grid of tools that
 * route taps by jump way and code.
 */
package cn.valritor.my.ui

import android.text.TextUtils
import android.view.View

import cn.valritor.common.base.BaseFragment
import cn.valritor.common.bean.CommonSuccessData
import cn.valritor.common.network.BaseResp
import cn.valritor.common.network.net.IStateObserver
import cn.valritor.common.support.LiveDataBus
import cn.valritor.common.ui.dialog.DialogCommon
import cn.valritor.common.utils.AppHelper
import cn.valritor.common.utils.DataCacheManager
import cn.valritor.common.utils.SpUtils
import cn.valritor.common.utils.SystemUtils
import cn.valritor.common.widget.RoundImageView
import cn.valritor.my.R
import cn.valritor.my.databinding.FragmentMyLayoutBinding
import cn.valritor.my.resp.MyDataBean
import cn.valritor.my.resp.MySamllToolsData
import cn.valritor.my.resp.MyUserInfoData
import cn.valritor.my.viewmodel.MyViewModel

import coil.load

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup

import androidx.recyclerview.widget.GridLayoutManager

import kotlinx.android.synthetic.main.fragment_my_layout.*

import org.koin.androidx.viewmodel.ext.android.viewModel

class MyFragment : BaseFragment<FragmentMyLayoutBinding>() {
    private val mViewModel :MyViewModel by viewModel()
    /**
     * Starts at 7 and changes only inside the checkbox click handler, so it does not hold the
     * saved value read in initData until the user clicks.
     */
    private  var KEY_SUN_MON_PATH_VALUE=7
    override fun getLayoutId(): Int {
        return R.layout.fragment_my_layout
    }

    override fun onResume() {
        super.onResume()
        // A non-empty jwt counts as logged in; the header text and avatar are then set later by
        // the user-info observer, not here.
        if (!TextUtils.isEmpty(AppHelper.jwt)){
            tvEdit.visibility=View.VISIBLE
            mViewModel.getUserInfo()
        }else {
            tvLogin.text="立即登录"
            tvLook.visibility=View.VISIBLE
            tvEdit.visibility=View.INVISIBLE
            rivHead.load(R.mipmap.icon_head)
        }
        //小工具
        mViewModel.smallTools()
    }

    override fun initData() {
        // Any saved value other than 7 shows as checked. For example, a saved 1 shows checked, and
        // a missing key falls back to 7 and shows unchecked.
        val sunMonPath = SpUtils.getInt("KEY_SUN_MON_PATH", 7)
        cb.isChecked = sunMonPath!=7
        // The checkbox has already toggled when the click fires, so checked saves 1 and unchecked
        // saves 7. The new value is persisted first, then an empty CommonSuccessData is posted so
        // listeners on that bus key can re-read it.
        cb.setOnClickListener {
            if (cb.isChecked){
                KEY_SUN_MON_PATH_VALUE=1
            }else{
                KEY_SUN_MON_PATH_VALUE=7
            }
            SpUtils.put("KEY_SUN_MON_PATH", KEY_SUN_MON_PATH_VALUE)
            LiveDataBus.get().with("KEY_LIVEDATA_BUS_SUN_MON_PATH").postValue(CommonSuccessData())
        }
        //点击头像
        rivHead.setOnClickListener {
            isLogin()
        }
        //点击去登录
       tvLogin.setOnClickListener {
           isLogin()
       }
        //去编辑
        tvEdit.setOnClickListener {
            // Navigation to the edit screen happens only when isLogin() returns true; the same
            // guard protects account management below.
            if (isLogin()){
                ARouter.getInstance().build("/my/EditDataActivity").navigation()
            }
        }
        //点击设置
        ivSetting.setOnClickListener {
            ARouter.getInstance().build("/my/SettingActivity").navigation()
        }
        //设置缓存
        tvTotleCache.text = activity?.let { DataCacheManager.getTotalCacheSize(it) }
         //系统设置
        tvSysSetting.setOnClickListener {
            ARouter.getInstance().build("/my/SystemSettingActivity").navigation()
        }
        //账号管理
        tvAcountManage.setOnClickListener {
            if (isLogin()){
                ARouter.getInstance().build("/my/AcountManageActivity").navigation()
            }
        }
        //清除缓存
        LLCleanCache.setOnClickListener {
            XPopup.Builder(context)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(
                    context?.let { it1 ->
                        DialogCommon(
                            it1, "清除缓存", "是否清空缓存？",
                            object : DialogCommon.DialogCommonListener {
                                // Runs when the dialog is confirmed. The label is reset to "0MB"
                                // directly instead of recomputing the size after clearing.
                                override fun define() {
                                    activity?.let { context ->
                                        DataCacheManager.clearAllCache(context)
                                    }
                                    tvTotleCache.text="0MB"
                                }
                            })
                    }
                ).show()
        }
        //给个好评
        tvGood.setOnClickListener {
            showToast("给个好评")
        }
        //分享App
        tvShareApp.setOnClickListener {
            showToast("分享App")
        }
        //设置版本
        tv_app_version.text="V"+ activity?.let { SystemUtils.getVersionName(it) }
        //关于
        LLaboutmy.setOnClickListener {
            ARouter.getInstance().build("/my/AboutMyActivity").navigation()
        }
        // Observers are registered last, so every click handler is already in place before any
        // LiveData result arrives.
        registerObserve()
    }

    private fun registerObserve() {
        //返回个人信息
        mViewModel.myUserInfoDataLiveData.observe(this,object :IStateObserver<MyUserInfoData>(null){
            override fun onChanged(t: BaseResp<MyUserInfoData>) {
                // Only code 200 fills the nickname and avatar. Any other code restores the
                // logged-out header, using icon_normal_head rather than the icon_head set in
                // onResume.
                if (t.code==200){
                    val userInfo = t.data!!.userInfo
                    tvLogin.text=userInfo.userNickName
                    rivHead.load(userInfo.userHeadPortrait)
                    tvLook.visibility=View.GONE
                }else{
                    tvLogin.text="立即登录"
                    rivHead.load(R.mipmap.icon_normal_head)
                    tvLook.visibility=View.VISIBLE
                }
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }
        })
        //小工具
        mViewModel.myToolsDataLiveData.observe(this,object :IStateObserver<MySamllToolsData>(null){
            override fun onDataChange(data: MySamllToolsData?) {
                // A fresh layout manager and adapter are created on each emission. Only the first
                // group's list, data.list[0].list, is displayed.
                recyclerView.layoutManager= GridLayoutManager(context,4)
                val adapter=object :BaseQuickAdapter<MyDataBean,BaseViewHolder>(R.layout.item_my_tools_layout,
                    data!!.list[0].list as ArrayList<MyDataBean>){
                    override fun convert(holder: BaseViewHolder, item: MyDataBean) {
                         val riv=holder.getView<RoundImageView>(R.id.riv)
                         riv.load(item.gadgetIcon)
                         holder.setText(R.id.tvHotName,item.gadgetTitle)
                    }
                }
                // Looks up the tapped item by position in the same first-group list that backs the
                // adapter.
                adapter.setOnItemClickListener { _, _, i ->
                    val gadgetCode = data.list[0].list[i].gadgetCode
                    val gadgetJumpWay = data.list[0].list[i].gadgetJumpWay
                    val gadgetJumpLink = data.list[0].list[i].gadgetJumpLink
                    val gadgetTitle = data.list[0].list[i].gadgetTitle
                    // "outside" opens the link in a web view titled with the gadget title. Any
                    // other jump way switches on gadgetCode, and codes not listed do nothing.
                    if("outside"==gadgetJumpWay){
                        toWebViewActivity(gadgetJumpLink,gadgetTitle)
                    }else{
                        when(gadgetCode){
                            "user_riQiHuanSuan"->{
                                ARouter.getInstance().build("/my/DateChangeActivity").navigation()
                            }
                            "user_zeRiChaXun"->{
                                ARouter.getInstance().build("/huangli/ChooseDaySelectActivity").navigation()
                            }
                            "user_guanFangQQun"->{
                                SystemUtils.copyText("123456789")
                                showToast(resources.getString(R.string.text_copy_qq_success_tips))
                            }
                        }
                    }
                }
                recyclerView.adapter=adapter
            }

            override fun onReload(v: View?) {
                TODO("Not yet implemented")
            }
        })
    }

}
