package com.valnorex.glovesnbelts.client;

import com.valnorex.glovesnbelts.GlovesAndBelts;
import com.valnorex.glovesnbelts.item.GloveType;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/** Client-only wiring: model layers and the Curios renderers, all data-driven from the public enums. */
@Mod.EventBusSubscriber(modid = "glovesnbelts", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class GlovesAndBeltsClient {

    // Two layer entries per glove id (wide = Steve, slim = Alex), mirroring vanilla's arm-model split.
    public static ModelLayerLocation gloves(String glove, boolean slim) {
        // The layer id is shared per glove; only the variant string ("operator_gloves_wide",
        // "operator_gloves_slim") tells the two apart, so it must match what GloveModel and
        // GloveRenderer look up.
        return new ModelLayerLocation(new ResourceLocation("glovesnbelts", "gloves"),
                glove + (slim ? "_slim" : "_wide"));
    }

    public static final ModelLayerLocation BELT =
            new ModelLayerLocation(new ResourceLocation("glovesnbelts", "belt"), "main");

    private GlovesAndBeltsClient() {}

    @SubscribeEvent
    public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Each glove type gets its own wide and slim layer.
        for (GloveType glove : GloveType.values()) {
            // Copied to a local so each lambda captures the id, not the loop variable.
            String id = glove.id();
            // Registering suppliers defers building the mesh until the game bakes layers.
            event.registerLayerDefinition(gloves(id, false), () -> GloveModel.createLayer(id, false));
            event.registerLayerDefinition(gloves(id, true), () -> GloveModel.createLayer(id, true));
        }
        // Belts use one shared belt model.
        event.registerLayerDefinition(BELT, BeltModel::createLayer);
    }

    @SubscribeEvent
    public static void clientSetup(FMLClientSetupEvent event) {
        // enqueueWork runs the body on the main thread after parallel setup; the renderer registry
        // is touched there.
        event.enqueueWork(() -> {
            // Every registered glove and belt gets a renderer, so a new enum entry needs no change
            // here.
            GlovesAndBelts.gloves().values()
                    .forEach(reg -> CuriosRendererRegistry.register(reg.get(), GloveRenderer::new));
            GlovesAndBelts.belts().values()
                    .forEach(reg -> CuriosRendererRegistry.register(reg.get(), BeltRenderer::new));
        });
    }
}
