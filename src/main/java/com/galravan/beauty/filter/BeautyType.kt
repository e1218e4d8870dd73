package com.galravan.beauty.filter

/** Whitening and ruddy variants. */
class BeautyType {
    enum class WHITETYPE { WHITE_T1 }
    enum class RUDDYTYPE { RUDDY_T1 }
}
