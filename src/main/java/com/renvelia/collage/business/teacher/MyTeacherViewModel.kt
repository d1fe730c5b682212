/*
 * Builds a list of ParentBean contacts from two GET endpoints and exposes the results through
 * LiveData. The init block seeds parentBeanList with an official entry. getTeamInfo appends one
 * referrer entry, either the server's first parent or a default with mcode 1000, and publishes the
 * parsed team info. getPartnerInfo appends the recent partner when one is present and then
 * publishes the whole list. Both methods change the same list and nothing clears it, so its order
 * follows the order in which the callbacks arrive, and repeated calls append more entries.
 */
package com.renvelia.collage.business.teacher

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.renvelia.collage.R
import com.renvelia.collage.base.base.BaseViewModelImpl
import com.renvelia.collage.base.callback.HttpListener
import com.renvelia.collage.business.user.bean.MyTeamInfoBean
import com.renvelia.collage.business.user.bean.MyTeamInfoBean.ParentBean
import com.renvelia.collage.business.user.bean.PartnerBean
import com.renvelia.collage.util.http.core.AppApi
import com.renvelia.libmvvmframe.utils.common.NullUtil
import com.renvelia.libmvvmframe.utils.gson.MyGson
import com.yanzhenjie.nohttp.NoHttp
import com.yanzhenjie.nohttp.RequestMethod
import com.yanzhenjie.nohttp.rest.Response

/**
 * teacherViewModel
 */
class MyTeacherViewModel(application: Application) : BaseViewModelImpl(application) {
    /**
     * Receives the parsed team info on success; on any error or failure it receives null instead.
     */
    val myTeamInfoBeanMutableLiveData = MutableLiveData<MyTeamInfoBean>()
    /**
     * Receives parentBeanList itself after each getPartnerInfo response, so observers see every
     * entry added so far, including the referrer if the getTeamInfo callback ran first.
     */
    val myPartnerMutableLiveData = MutableLiveData<List<MyTeamInfoBean.ParentBean>>()
    val parentBeanList: ArrayList<ParentBean> = ArrayList()


    /**
     * Runs at construction, so the official entry sits at index 0 before either request adds
     * anything.
     */
    init {
        val parentBean = ParentBean()
        parentBean.avatar = ""//官方
        parentBean.roleName = getApplication<Application>().getString(R.string.my_teacher_offical_tag)
        parentBean.username = getApplication<Application>().getString(R.string.my_teacher_offical_name)
        parentBeanList.add(parentBean)
    }

    fun getTeamInfo() {
        val url = "https://api.example/user/team/info"
        val stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET)
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest, "/user/team/info", false, true, true,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        val myTeamInfoBean = MyGson.getInstance().gson.fromJson(data, MyTeamInfoBean::class.java)
                        var parentBean: ParentBean?
                        val parentList = myTeamInfoBean?.data?.parent
                        // Only the first parent is used. A missing list, an empty list, a null
                        // first entry, or a first entry whose mcode NullUtil treats as null all
                        // end with the same default referrer carrying mcode 1000.
                        if (!NullUtil.isEmpty(parentList)) {
                            parentBean = myTeamInfoBean?.data?.parent?.get(0)

                            //组装数据
                            if (parentBean == null || NullUtil.isNull(parentBean.mcode)) {
                                //请假邀请从1000开始
                                parentBean = ParentBean()
                                parentBean.roleName = getApplication<Application>().getString(R.string.my_teacher_referrer)
                                parentBean.mcode = "1000"//官方
                                parentBeanList.add(parentBean)
                            } else {
                                // The server's own parent object is kept; only its roleName is
                                // replaced with the local referrer label.
                                parentBean.roleName = getApplication<Application>().getString(R.string.my_teacher_referrer)
                                parentBeanList.add(parentBean)
                            }
                        } else {
                            //请假邀请从1000开始
                            parentBean = ParentBean()
                            parentBean.roleName = getApplication<Application>().getString(R.string.my_teacher_referrer)
                            parentBean.mcode = "1000"//官方
                            parentBeanList.add(parentBean)
                        }
                        // Gson returns null for an empty body, so observers can receive null here
                        // even though a default referrer was still appended.
                        myTeamInfoBeanMutableLiveData.postValue(myTeamInfoBean)
                    }

                    override fun onError(resultCode: String, resultMsg: String) {
                        // Every outcome of this request appends exactly one entry, a blank one on
                        // error or failure, so the list grows by one in every branch.
                        parentBeanList.add(ParentBean())
                        myTeamInfoBeanMutableLiveData.postValue(null)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        parentBeanList.add(ParentBean())
                        myTeamInfoBeanMutableLiveData.postValue(null)
                    }
                }
        )
    }

    fun getPartnerInfo() {
        val url = "https://api.example/user/team/partnerInfo"
        val stringRequest = NoHttp.createStringRequest(url, RequestMethod.GET)
        AppApi.getInstance().addRequestUseCacheFirst(getApplication(), stringRequest, "/user/team/partnerInfo", false, true, true,
                object : HttpListener<String> {
                    override fun onSucceed(message: String, data: String) {
                        val partnerBean = MyGson.getInstance().gson.fromJson(data, PartnerBean::class.java)

                        // The partner is added only when the body parsed, has data and a partner,
                        // and NullUtil does not treat the partner's username as null; otherwise
                        // the list is posted unchanged.
                        if (partnerBean != null && partnerBean.data != null && partnerBean.data.partner != null) {
                            if (!NullUtil.isNull(partnerBean.data.partner.username)) {
                                partnerBean.data.partner.roleName = getApplication<Application>().getString(R.string.my_teacher_recent_partner)
                                parentBeanList.add(partnerBean.data.partner)
                            }
                        }
                        myPartnerMutableLiveData.postValue(parentBeanList)
                    }

                    // Errors and failures still publish the list as it stands, so observers get
                    // the official entry and any referrer already added.
                    override fun onError(resultCode: String, resultMsg: String) {
                        myPartnerMutableLiveData.postValue(parentBeanList)
                    }

                    override fun onFailed(what: Int, response: Response<String>) {
                        myPartnerMutableLiveData.postValue(parentBeanList)
                    }
                }
        )
    }


}
