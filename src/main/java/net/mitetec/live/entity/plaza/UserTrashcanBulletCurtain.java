package net.mitetec.live.entity.plaza;

/**
 * Bullet-curtain item of the trash can; callers read only the envelope.
 */
public class UserTrashcanBulletCurtain {
}
