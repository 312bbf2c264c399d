package com.rainy.ui.mvvm

import android.view.LayoutInflater
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.rainy.ui.mvvm.databinding.ActWebBinding
import com.tordatix.viewmodel.WebViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ActWebBindingTest {

    @Test
    fun titleFollowsTheViewModelsLiveData() {
        // An owner held at RESUMED: LiveData only updates active observers, so the title would not
        // follow without it.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        owner.registry.currentState = Lifecycle.State.RESUMED
        val binding = ActWebBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()))
        val vm = WebViewModel().apply { title.value = "帮助" }
        binding.lifecycleOwner = owner
        binding.viewModel = vm
        binding.executePendingBindings()
        assertEquals("帮助", binding.titleView.text.toString())

        vm.title.value = "隐私政策"
        // The new value reaches the view through a posted rebind, so the main looper must run
        // before the check.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals("隐私政策", binding.titleView.text.toString())
    }
}
