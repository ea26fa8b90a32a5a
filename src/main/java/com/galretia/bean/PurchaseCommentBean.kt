/*
 * Plain holder for one purchase comment: author avatar, name, text and image list.
 */
package com.galretia.bean

data class PurchaseCommentBean(
    var avatar:String,
    var name :String,
    var comment :String,
    var imgs:List<String>
)
