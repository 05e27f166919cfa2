package com.tallatec.rajagiri.Retrofit.Model;

import com.tallatec.rajagiri.SUPER_ADMIN_MODULE.model.PromoCodeModel;

/**
 * The coupon that POST /couponcheck accepts and PATCH /coupons/{id} updates: the same record as a
 * super admin's promo code.
 */
public class PromoCode extends PromoCodeModel {
}
