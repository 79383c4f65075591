// Stand-in for Curios' render layer: renders each worn curio with the entity's renderer as parent.
package top.theillusivec4.curios.client.render;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class CuriosLayer<T extends LivingEntity, M extends EntityModel<T>> {
    private final RenderLayerParent<T, M> parent;

    public CuriosLayer(RenderLayerParent<T, M> parent) { this.parent = parent; }

    public void render(PoseStack poseStack, MultiBufferSource buffer, int light, T entity) {
        CuriosApi.getCuriosInventory(entity).resolve().ifPresent(curios -> curios.getCurios().forEach((slot, stack) -> {
            if (stack == null) return;
            // Limb swing, partial ticks, age, head yaw and pitch always reach the renderer as 0,
            // unlike Curios.
            CuriosRendererRegistry.getRenderer(stack.m_41720_()).ifPresent(renderer -> renderer.render(stack,
                    new SlotContext(slot, entity, 0, false, true), poseStack, parent, buffer, light, 0, 0, 0, 0, 0, 0));
        }));
    }
}
