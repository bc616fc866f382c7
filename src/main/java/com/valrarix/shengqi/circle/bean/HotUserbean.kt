package com.valrarix.shengqi.circle.bean

/**
 * Both values are kept as strings, not numbers; callers must format them before passing them in.
 */
class HotUserbean(var current: String,var size: String){
}
