/*
 * Registers the round-robin policy under the name round_robin. Each newLoadBalancer call creates a
 * separate RoundRobinLoadBalancer for the given helper.
 */
package app.network;

import java.util.Map;

/** Provider for {@link RoundRobinLoadBalancer}. */
public final class RoundRobinProvider extends LoadBalancerProvider {

    @Override
    public final ServiceConfigResult parseLoadBalancingConfig(Map rawLoadBalancingPolicyConfig) {
        // The raw config map is not read; every call returns the same fixed result.
        return ServiceConfigResult.fromConfig("no service config");
    }

    @Override
    public final LoadBalancer newLoadBalancer(Helper helper) {
        return new RoundRobinLoadBalancer(helper);
    }

    @Override
    public final String getPolicyName() {
        return "round_robin";
    }
}
