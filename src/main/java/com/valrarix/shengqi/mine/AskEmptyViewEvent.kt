/*
 * A marker event with no fields; only its type carries meaning.
 */
package com.valrarix.shengqi.mine

class AskEmptyViewEvent
