/*
 * Feeds a RecyclerView a fixed list of randomly generated redemption entries, one per bundled
 * avatar image. The list is built once in init, in reverse resource order when isReversed is set,
 * and each entry gets a random membership label and a random CJK character as the user name.
 * onCreateViewHolder() inflates a data-bound row, and MyViewHolder.bind() writes the masked name,
 * the label in a highlight color and the avatar.
 */
package com.rainy.check.`in`.view.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.rainy.check.R
import com.rainy.check.databinding.ItemSignUserBinding
import com.tordatix.databinding.imageView.ImageViewBindingAdapter.loadRoundedCorners
import com.tordatix.databinding.textView.TextViewBindingAdapter.append
import kotlin.random.Random

class SignAnimAdapter(private var isReversed: Boolean) :
    RecyclerView.Adapter<com.rainy.check.`in`.view.adapter.SignAnimAdapter.MyViewHolder>() {

    /**
     * Filled only by initData(); nothing adds or removes later, so getItemCount() stays at the
     * number of image ids, 24.
     */
    private val data = mutableListOf<DefUserSign>()
    private val imageResIds = arrayOf(
        R.mipmap.ic_random_heard_1,
        R.mipmap.ic_random_heard_2,
        R.mipmap.ic_random_heard_3,
        R.mipmap.ic_random_heard_4,
        R.mipmap.ic_random_heard_5,
        R.mipmap.ic_random_heard_6,
        R.mipmap.ic_random_heard_7,
        R.mipmap.ic_random_heard_8,
        R.mipmap.ic_random_heard_9,
        R.mipmap.ic_random_heard_10,
        R.mipmap.ic_random_heard_11,
        R.mipmap.ic_random_heard_12,
        R.mipmap.ic_random_heard_13,
        R.mipmap.ic_random_heard_14,
        R.mipmap.ic_random_heard_15,
        R.mipmap.ic_random_heard_16,
        R.mipmap.ic_random_heard_17,
        R.mipmap.ic_random_heard_18,
        R.mipmap.ic_random_heard_19,
        R.mipmap.ic_random_heard_20,
        R.mipmap.ic_random_heard_21,
        R.mipmap.ic_random_heard_22,
        R.mipmap.ic_random_heard_23,
        R.mipmap.ic_random_heard_24,
    )

    init {
        initData()
    }

    private fun initData() {
        if (isReversed) {
            // reversed() returns a new list, leaving imageResIds itself in its declared order.
            imageResIds.reversed().forEach { integer ->
                val founded = DefUserSign(randomMembership(), integer, randomChineseCharacter().toString())
                data.add(founded)
            }
        } else {
            imageResIds.forEach { integer ->
                val founded = DefUserSign(randomMembership(), integer, randomChineseCharacter().toString())
                data.add(founded)
            }
        }
    }

    private fun randomChineseCharacter(): Char {
        // Unicode中文字符的范围从 0x4e00 到 0x9fa5
        val min = 0x4e00
        // Adding 1 to max - min lets the truncated product reach max - min, so max itself can be
        // drawn; since Math.random() stays below 1, the result never passes max.
        val max = 0x9fa5
        // 生成一个随机数，范围在0到(max - min)之间
        val randomNumber = min + (Math.random() * (max - min + 1)).toInt()
        // 将随机数转换为对应的字符
        return randomNumber.toChar()
    }

    private fun randomMembership(): String {
        val membershipTypes = listOf("终身会员", "一年会员", "一周会员", "3天会员")
        // Random.nextInt(size) returns 0 to 3, always a valid index into the four labels.
        return membershipTypes[Random.nextInt(membershipTypes.size)]
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        // attachToParent is false because the RecyclerView adds the row to its parent itself.
        val binding =
            DataBindingUtil.inflate<ItemSignUserBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_sign_user,
                parent,
                false
            )
        return MyViewHolder(binding)
    }

    class MyViewHolder(private val binding: ItemSignUserBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(info: DefUserSign) {
            with(binding.userName) {
                // The text is reset before the appends so a recycled row starts from empty.
                text = ""
                append("用户**" + info.userInfo + "**兑换了")

                append("${info.info}!", Color.parseColor("#E4BD88"))
            }
            with(binding.userAvatar) {
                loadRoundedCorners(info.heard, 25, info.heard, info.heard)
            }
            // Forces the bindings to run now instead of on the next frame, so a recycled row does
            // not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    /**
     * The constructor takes the label first, then the image, then the name: info holds the
     * membership label, heard a drawable resource id and userInfo the one-character name.
     */
    data class DefUserSign(
        var info: String,
        var heard: Int,
        var userInfo: String
    )
}
