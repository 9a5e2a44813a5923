/*
 * Runs the feedback screen: a text box with a live character counter, a grid of chosen pictures
 * and a send button. Pictures come from PictureSelector, through a bottom sheet that offers the
 * album or the camera. onActivityResult appends them to images, capped at MAX_IMAGES, and every
 * change uploads the whole list through the view model and redraws the grid. The adapter reads the
 * same list and adds a trailing add cell while there is room. Send posts the typed text and shows
 * each result as a toast.
 */
package com.ralvavex.app.my.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralvavex.app.base.BaseActivity
import com.ralvavex.app.my.R
import com.ralvavex.app.my.databinding.ActivityFeedbackBinding
import com.ralvavex.app.my.databinding.ItemFilterImageBinding
import com.ralvavex.app.my.databinding.LayoutBottomDialogBinding
import com.ralvavex.app.my.util.Utils
import com.ralvavex.app.my.viewmodel.FeedbackViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.engine.UriToFileTransformEngine
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.SandboxTransformUtils

/**
 * Feedback: a text of up to 200 characters and up to MAX_IMAGES pictures from the album or the
 * camera; send uploads the pictures, posts the feedback and shows the server's message.
 */
class FeedbackActivity : BaseActivity() {
    companion object {
        /**
         * Also sets the grid's column count, so four picture cells fill one row.
         */
        private const val MAX_IMAGES = 4
        /**
         * Used only as the counter's second argument; after 37 characters the string gets 37 and
         * 200.
         */
        private const val MAX_TEXT = 200
    }

    private lateinit var binding: ActivityFeedbackBinding
    private lateinit var viewModel: FeedbackViewModel
    /**
     * This list is shared state: the adapter draws it, the pickers size their limits from it, and
     * each change uploads it.
     */
    private val images = ArrayList<LocalMedia>()
    /**
     * As an inner class, the adapter reads images directly, so no list is handed over.
     */
    private val adapter = ImageAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFeedbackBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The view model is scoped to this activity and survives configuration changes while the
        // activity is alive.
        viewModel = ViewModelProvider(this)[FeedbackViewModel::class.java]

        binding.verifiedToolbar.setNavigationOnClickListener { finish() }
        binding.feedbackLimitTv.text = getString(R.string.feedback_limit, 0, MAX_TEXT)
        binding.feedbackEdit.doAfterTextChanged {
            // A null Editable counts as 0 characters.
            binding.feedbackLimitTv.text = getString(R.string.feedback_limit, it?.length ?: 0, MAX_TEXT)
        }
        binding.recycler.layoutManager = GridLayoutManager(this, MAX_IMAGES)
        binding.recycler.adapter = adapter
        binding.bottomDialogCommit.setOnClickListener {
            viewModel.postFeedbackInfo(binding.feedbackEdit.text.toString())
            viewModel.result.observe(this) { Utils.Helpers.toast(it) }
        }
    }

    /** Album, camera or cancel, in a bottom sheet. */
    private fun showSourceDialog() {
        val dialog = BottomSheetDialog(this)
        val sheet = LayoutBottomDialogBinding.inflate(layoutInflater)
        sheet.myFeedbackTvAlbum.setOnClickListener {
            dialog.dismiss()
            PictureSelector.create(this).openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine)
                .setSandboxFileEngine(SandboxEngine)
                .setMaxSelectNum(MAX_IMAGES - images.size)
                .forResult(PictureConfig.CHOOSE_REQUEST)
        }
        sheet.myFeedbackTvCamera.setOnClickListener {
            dialog.dismiss()
            // The camera has no count limit here; onActivityResult trims its result to the room
            // left.
            PictureSelector.create(this).openCamera(SelectMimeType.ofImage())
                .setSandboxFileEngine(SandboxEngine)
                .forResultActivity(PictureConfig.REQUEST_CAMERA)
        }
        sheet.myFeedbackTvCancel.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(sheet.root)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes are handled alike, and a cancelled pick or null data changes nothing.
        if (resultCode == RESULT_OK && data != null &&
            (requestCode == PictureConfig.CHOOSE_REQUEST || requestCode == PictureConfig.REQUEST_CAMERA)
        ) {
            // take keeps only what fits; for example, with 2 chosen and 3 returned, only the first
            // 2 are added, reaching MAX_IMAGES.
            images.addAll(PictureSelector.obtainSelectorList(data).take(MAX_IMAGES - images.size))
            imagesChanged()
        }
    }

    private fun imagesChanged() {
        // The whole list is uploaded again on every add or delete, not only the changed picture.
        viewModel.uploadImage(images)
        // A full refresh is used because the add cell appears or disappears as the count crosses
        // MAX_IMAGES.
        adapter.notifyDataSetChanged()
    }

    /** The chosen pictures, each with a delete mark, then an add cell while there is room. */
    private inner class ImageAdapter : RecyclerView.Adapter<ImageAdapter.Holder>() {
        inner class Holder(val item: ItemFilterImageBinding) : RecyclerView.ViewHolder(item.root)

        /**
         * For example, 2 pictures give 3 cells (two pictures plus the add cell), while 4 give 4
         * cells with no add cell.
         */
        override fun getItemCount() = if (images.size < MAX_IMAGES) images.size + 1 else images.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemFilterImageBinding.inflate(layoutInflater, parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val item = holder.item
            // Only still images are picked, so the duration label is always hidden.
            item.tvDuration.visibility = View.GONE
            // Picture positions run from 0 to size-1, so a position equal to size can only be the
            // add cell.
            if (position == images.size) {
                item.llDel.visibility = View.GONE
                item.fiv.setImageResource(R.drawable.ic_feedback_add)
                item.fiv.setOnClickListener { showSourceDialog() }
            } else {
                item.llDel.visibility = View.VISIBLE
                Glide.with(item.fiv).load(images[position].availablePath).into(item.fiv)
                // Holders are recycled, so a holder that last showed the add cell would otherwise
                // still open the sheet.
                item.fiv.setOnClickListener(null)
                item.llDel.setOnClickListener {
                    // The position is read at click time, not captured at bind time, so it stays
                    // correct after earlier rows are removed.
                    images.removeAt(holder.bindingAdapterPosition)
                    imagesChanged()
                }
            }
        }
    }

    /** Loads the selector's pictures with Glide. */
    private object GlideEngine : ImageEngine {
        override fun loadImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).into(imageView)
        }

        override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
            // Scales the request to the given bounds instead of loading at full size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
        }

        override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
            Glide.with(context).load(url).centerCrop().into(imageView)
        }

        override fun pauseRequests(context: Context) {
            Glide.with(context).pauseRequests()
        }

        override fun resumeRequests(context: Context) {
            Glide.with(context).resumeRequests()
        }
    }

    /** Copies each chosen picture into the app's own folder, which gives LocalMedia.sandboxPath. */
    private object SandboxEngine : UriToFileTransformEngine {
        override fun onUriToFileAsyncTransform(
            context: Context, srcPath: String, mineType: String,
            call: com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
        ) {
            // The copy finishes before the callback runs, keyed by the source path, with the
            // copy's path as the value.
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType))
        }
    }
}
