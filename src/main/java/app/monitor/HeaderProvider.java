package app.monitor;

import androidx.annotation.Nullable;

import com.bytedance.y.cl.lu;

import java.util.Map;

/**
 * 提供头部信息
 */
public interface HeaderProvider {
    /**
     * 获取头部信息
     *
     * @return 生成的头部信息
     */
    @Nullable
    Map<? extends String, ? extends String> getHeaders(lu v);
}
