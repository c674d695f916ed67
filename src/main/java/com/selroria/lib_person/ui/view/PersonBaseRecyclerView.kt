/*
 * Drives the person base-info edit list, which shows a photo header and an ID-card footer around
 * the rich text rows. Each of the three images (avatar, ID front, ID back) has its own camera
 * launcher, album launcher and capture file, all registered on the host activity. Tapping an image
 * area stores its code in picChooseType and opens one shared action sheet, which reads that code
 * to pick the matching launcher. Launcher callbacks and delete buttons update the image view, the
 * delete button and EditPersonCache, and deletes also clear the field in the activity's
 * PersonInfo. isDataCorrect later reads the rows and the image state and writes the values back
 * into that PersonInfo.
 */
package com.selroria.lib_person.ui.view

import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContracts.TakePicture
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.UriUtils
import com.chad.library2.adapter.base.MultiItemQuickAdapter
import com.chad.library2.adapter.base.entity.MultiItemEntity
import com.selroria.lib_basic.constant.providerAuthorities
import com.selroria.lib_basic.contract.ChoosePhotoFromSystemAlbum
import com.selroria.lib_basic.ktx.generateCapturePath
import com.selroria.lib_basic.ktx.gone
import com.selroria.lib_basic.ktx.visible
import com.selroria.lib_common.ktx.loadUUIDStr
import com.selroria.lib_common.widget.Action
import com.selroria.lib_common.widget.ActionSheetDialog
import com.selroria.lib_person.R
import com.selroria.lib_person.bean.PersonInfo
import com.selroria.lib_person.cache.EditPersonCache
import com.selroria.lib_person.databinding.FooterPersonBaseInfoBinding
import com.selroria.lib_person.databinding.HeaderPersonBaseInfoBinding
import com.selroria.lib_person.ui.activity.EditPersonBaseInfoActivity
import com.selroria.libmodulebridge.view.rich.RichEntity.SingleText
import com.selroria.libmodulebridge.view.rich.RichRecyclerView
import com.permissionx.guolindev.PermissionX
import java.io.File

/**
 * 人员-基本信息
 */
class PersonBaseRecyclerView(context: Context, attrs: AttributeSet) :
    RichRecyclerView(context, attrs) {

    /**
     * 当前正在上传的图片类型（头像1、身份证正面2、身份证反面3）
     */
    private var picChooseType: Int? = null

    /**
     * The view can only be inflated inside EditPersonBaseInfoActivity; any other context makes
     * this cast throw while the view is being constructed.
     */
    private val activity: EditPersonBaseInfoActivity = context as EditPersonBaseInfoActivity
    /**
     * Read through the activity on every access, so every assignment below changes the activity's
     * own PersonInfo object.
     */
    private val personInfo: PersonInfo get() = activity.personInfo

    /**
     * The layout manager is set after the parent's data setup, giving a plain vertical list.
     */
    override fun initData(data: List<MultiItemEntity>) {
        super.initData(data)
        layoutManager = LinearLayoutManager(context)
    }

    /**
     * Reading the two lazy bindings here is what inflates the header and footer and binds their
     * initial images, so personInfo must already be filled when the adapter is built.
     */
    override fun initAdapter(data: List<MultiItemEntity>): MultiItemQuickAdapter<*> {
        return super.initAdapter(data).apply {
            addHeaderView(headerBinding.root)
            addFooterView(footerBinding.root)
        }
    }

    // 启动器须在构造时注册
    private val avatarCaptureFile: File = File(generateCapturePath(activity).first)
    /**
     * TakePicture writes into the Uri passed to launch, which the action sheet builds from
     * avatarCaptureFile. On success that same file is shown, its delete button appears, and the
     * file is cached as the new avatar. On failure nothing changes.
     */
    private val avatarCaptureLauncher =
        activity.registerForActivityResult(TakePicture()) { isSuccess ->
            if (isSuccess) {
                headerBinding.ivAvatar.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(avatarCaptureFile)
                            .target(this)
                            .build()
                    )
                }
                headerBinding.ivAvatarDelete.visible()
                EditPersonCache.avatar = avatarCaptureFile
            }
        }

    /**
     * A null uri leaves the view and the cache as they were. Otherwise the uri is shown directly,
     * while the cache gets the File that UriUtils converts it to.
     */
    private val avatarAlbumLauncher =
        activity.registerForActivityResult(ChoosePhotoFromSystemAlbum()) { uri ->
            if (uri != null) {
                headerBinding.ivAvatar.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(uri)
                            .target(this)
                            .build()
                    )
                }
                headerBinding.ivAvatarDelete.visible()
                EditPersonCache.avatar = UriUtils.uri2File(uri)
            }
        }

    /**
     * Gets its own capture path, apart from the avatar file, so that each camera result goes to a
     * separate file.
     */
    private val idCardFrontCaptureFile: File = File(generateCapturePath(activity).first)
    /**
     * Does the same as the avatar camera launcher, but for the ID-card front image in the footer.
     */
    private val idCardFrontCaptureLauncher =
        activity.registerForActivityResult(TakePicture()) { isSuccess ->
            if (isSuccess) {
                footerBinding.ivIdCardFront.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(idCardFrontCaptureFile)
                            .target(this)
                            .build()
                    )
                }
                footerBinding.ivIdCardFrontDelete.visible()
                EditPersonCache.idCardFront = idCardFrontCaptureFile
            }
        }

    /**
     * Does the same as the avatar album launcher, but for the ID-card front image in the footer.
     */
    private val idCardFrontAlbumLauncher =
        activity.registerForActivityResult(ChoosePhotoFromSystemAlbum()) { uri ->
            if (uri != null) {
                footerBinding.ivIdCardFront.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(uri)
                            .target(this)
                            .build()
                    )
                }
                footerBinding.ivIdCardFrontDelete.visible()
                EditPersonCache.idCardFront = UriUtils.uri2File(uri)
            }
        }

    /**
     * Holds the capture file for the ID-card back, used the same way as the front one.
     */
    private val idCardBackCaptureFile: File = File(generateCapturePath(activity).first)
    private val idCardBackCaptureLauncher =
        activity.registerForActivityResult(TakePicture()) { isSuccess ->
            if (isSuccess) {
                footerBinding.ivIdCardBack.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(idCardBackCaptureFile)
                            .target(this)
                            .build()
                    )
                }
                footerBinding.ivIdCardBackDelete.visible()
                EditPersonCache.idCardBack = idCardBackCaptureFile
            }
        }

    /**
     * Does the same as the avatar album launcher, but for the ID-card back image in the footer.
     */
    private val idCardBackAlbumLauncher =
        activity.registerForActivityResult(ChoosePhotoFromSystemAlbum()) { uri ->
            if (uri != null) {
                footerBinding.ivIdCardBack.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(uri)
                            .target(this)
                            .build()
                    )
                }
                footerBinding.ivIdCardBackDelete.visible()
                EditPersonCache.idCardBack = UriUtils.uri2File(uri)
            }
        }

    /**
     * The three image areas share one dialog. It does not know the target itself; every tap
     * listener sets picChooseType just before show(), and both actions branch on it.
     */
    private val actionDialog: ActionSheetDialog by lazy {
        ActionSheetDialog(
            context,
            mapOf(
                Action("拍照上传") to {
                    // The camera is opened only once the CAMERA permission request reports every
                    // permission granted.
                    PermissionX.init(activity).permissions(Manifest.permission.CAMERA)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                // Types 1, 2 and 3 map to avatar, front and back. Any other value,
                                // including null, falls through and does nothing.
                                if (picChooseType == 1) {
                                    avatarCaptureLauncher.launch(
                                        FileProvider.getUriForFile(
                                            activity,
                                            providerAuthorities,
                                            avatarCaptureFile
                                        )
                                    )
                                } else if (picChooseType == 2) {
                                    idCardFrontCaptureLauncher.launch(
                                        FileProvider.getUriForFile(
                                            activity,
                                            providerAuthorities,
                                            idCardFrontCaptureFile
                                        )
                                    )
                                } else if (picChooseType == 3) {
                                    idCardBackCaptureLauncher.launch(
                                        FileProvider.getUriForFile(
                                            activity,
                                            providerAuthorities,
                                            idCardBackCaptureFile
                                        )
                                    )
                                }

                            } else {
                                // On denial only a toast is shown, and no launcher is started.
                                activity.showToast("请同意权限后重试")
                            }
                        }
                },
                Action("从手机相册选择") to {
                    // The album path needs no permission request. Each launcher takes a null
                    // input, and the type selects the launcher.
                    if (picChooseType == 1) {
                        avatarAlbumLauncher.launch(null)
                    } else if (picChooseType == 2) {
                        idCardFrontAlbumLauncher.launch(null)
                    } else if (picChooseType == 3) {
                        idCardBackAlbumLauncher.launch(null)
                    }
                }
            )
        )
    }

    /**
     * The avatar starts from personInfo.photo, with dyna_ph as the fallback. The delete button is
     * shown only when photo is non-blank, so a null or blank value starts with it hidden.
     */
    private val headerBinding: HeaderPersonBaseInfoBinding by lazy {
        //头像区
        HeaderPersonBaseInfoBinding.inflate(LayoutInflater.from(context)).apply {
            ivAvatar.loadUUIDStr(personInfo.photo, R.drawable.dyna_ph)
            if (personInfo.photo.isNullOrBlank()) {
                ivAvatarDelete.gone()
            } else {
                ivAvatarDelete.visible()
            }
            // Type 1 must be set before show(), or the sheet would act on the type left by the
            // last tap.
            tvUploadAvatar.setOnClickListener {
                picChooseType = 1
                actionDialog.show()
            }
            // Deleting resets to the placeholder and clears both sources: the newly picked file in
            // the cache and the stored photo value. This way neither one counts as present
            // afterwards.
            ivAvatarDelete.setOnClickListener {
                ivAvatarDelete.gone()
                ivAvatar.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(R.drawable.dyna_ph)
                            .target(this)
                            .build()
                    )
                }
                EditPersonCache.avatar = null
                personInfo.photo = null
            }
        }
    }

    /**
     * The ID-card footer repeats the header's logic for two images: cardFront and cardBack, each
     * with its own default drawable.
     */
    private val footerBinding: FooterPersonBaseInfoBinding by lazy {
        FooterPersonBaseInfoBinding.inflate(LayoutInflater.from(context)).apply {
            //身份证区
            ivIdCardFront.loadUUIDStr(personInfo.cardFront, R.drawable.id_card_front_default)
            if (personInfo.cardFront.isNullOrBlank()) {
                ivIdCardFrontDelete.gone()
            } else {
                ivIdCardFrontDelete.visible()
            }
            // Type 2 routes the shared sheet to the front launchers.
            ivIdCardFront.setOnClickListener {
                picChooseType = 2
                actionDialog.show()
            }
            // Clearing both the cache file and personInfo.cardFront is what makes isDataCorrect
            // treat the front as missing.
            ivIdCardFrontDelete.setOnClickListener {
                ivIdCardFrontDelete.gone()
                ivIdCardFront.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(R.drawable.id_card_front_default)
                            .target(this)
                            .build()
                    )
                }
                EditPersonCache.idCardFront = null
                personInfo.cardFront = null
            }
            // The back image starts from personInfo.cardBack and falls back to
            // id_card_back_default.
            ivIdCardBack.loadUUIDStr(personInfo.cardBack, R.drawable.id_card_back_default)
            if (personInfo.cardBack.isNullOrBlank()) {
                ivIdCardBackDelete.gone()
            } else {
                ivIdCardBackDelete.visible()
            }
            // Type 3 routes the shared sheet to the back launchers.
            ivIdCardBack.setOnClickListener {
                picChooseType = 3
                actionDialog.show()
            }
            // Clearing both the cache file and personInfo.cardBack is what makes isDataCorrect
            // treat the back as missing.
            ivIdCardBackDelete.setOnClickListener {
                ivIdCardBackDelete.gone()
                ivIdCardBack.apply {
                    Coil.imageLoader(context).enqueue(
                        ImageRequest.Builder(context)
                            .data(R.drawable.id_card_back_default)
                            .target(this)
                            .build()
                    )
                }
                EditPersonCache.idCardBack = null
                personInfo.cardBack = null
            }
        }
    }

    /**
     * Reads data items 0 to 3 as SingleText in this fixed order: name, code, phone, ID number.
     * Each valid value is written into personInfo before the next check, so returning false
     * part-way leaves the earlier fields already updated. Returns true only when every check
     * passes.
     */
    fun isDataCorrect(): Boolean {
        // 姓名
        val name = (adapter.getItem(0) as SingleText).content
        if (name.isNullOrBlank()) {
            activity.showToast("姓名不能为空")
            return false
        }
        personInfo.name = name

        // 员工工号
        val code = (adapter.getItem(1) as SingleText).content
        // The code is stored without any check, so null or blank values are kept.
        personInfo.code = code

        // 手机号码
        val phone = (adapter.getItem(2) as SingleText).content
        if (phone.isNullOrBlank()) {
            activity.showToast("手机号码不能为空")
            return false
        } else {
            // The phone is required and must also pass RegexUtils.isMobileExact. Only then is it
            // stored.
            if (!RegexUtils.isMobileExact(phone)) {
                activity.showToast("手机号码不合法")
                return false
            }
            personInfo.phone = phone
        }

        // 身份证号
        val idCard = (adapter.getItem(3) as SingleText).content
        // The ID number is optional: blank or null skips the format check and is stored as is. A
        // non-blank value must pass isIDCard18.
        if (!idCard.isNullOrBlank() && !RegexUtils.isIDCard18(idCard)) {
            activity.showToast("身份证号不合法")
            return false
        }
        personInfo.idCard = idCard

        // 身份证正反面照片须同时上传
        val isAddedFrontPic =
            !(personInfo.cardFront.isNullOrBlank() && EditPersonCache.idCardFront == null)
        // A side counts as present if it has a stored value or a newly picked file in
        // EditPersonCache.
        val isAddedBackPic =
            !(personInfo.cardBack.isNullOrBlank() && EditPersonCache.idCardBack == null)
        // Both sides present, or both absent, passes. Example: a stored front with no back gives
        // true != false, so it fails with the toast.
        if (isAddedFrontPic != isAddedBackPic) {
            activity.showToast("必须同时上传身份证正反面照片")
            return false
        }

        return true
    }
}
