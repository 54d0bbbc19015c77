package com.nordaria.guohuibao.common.provider;

import androidx.core.content.FileProvider;

/**
 * 头像裁剪用的 FileProvider，authority 为 com.nordaria.guohuibao.provider。
 * FileProvider 一个类只能声明一个 authority，所以第二个 authority 由这个子类承担。
 */
public class AvatarFileProvider extends FileProvider {
}
