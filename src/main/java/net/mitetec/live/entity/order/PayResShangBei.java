package net.mitetec.live.entity.order;

/**
 * Pay reply of one payment channel; callers read only the envelope.
 */
public class PayResShangBei {
}
