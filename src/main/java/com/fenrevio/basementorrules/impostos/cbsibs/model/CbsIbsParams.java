/*
 * Collects the inputs of a CBS/IBS calculation through chainable setters that store each value as
 * given and return the same object, then freezes them with build() into a ParamsBuilder record.
 * Unset fields keep their defaults: zero amounts and rates, ROUND_HALF_EVEN rounding and
 * CALCULAR_NORMAL calculation. The record copies every field value at the moment build() runs, so
 * later setter calls do not change those components. Its params component still points at this
 * same mutable object. CbsIbsCalculado keeps such a record next to its results.
 */
package com.fenrevio.basementorrules.impostos.cbsibs.model;

import com.fenrevio.basementor.constants.enums.modelocbsibs.EnumConstModCbsIbsIndValorBC;
import com.fenrevio.basementor.constants.enums.number.EnumConstTipoArredondamento;
import com.fenrevio.basementorrules.constants.EnumConstTipoCalcImp;
import com.fenrevio.basementorrules.impostos.cbsibs.constants.EnumConstNFeIncidenciaCbsIbs;

import lombok.Getter;

@Getter
public class CbsIbsParams {

    /**
     * Has no default, so it stays null in built records unless setIncidenciaCbsIbs is called
     * first.
     */
    private EnumConstNFeIncidenciaCbsIbs incidenciaCbsIbs;
    private Double aliquota = 0.0;
    private Double percRedAliquota = 0.0;
    /**
     * Declared before percRedBC, yet passed after it in build(), matching the record's component
     * order rather than this field order.
     */
    private Double percDiferimento = 0.0;
    private Double percRedBC = 0.0;
    /**
     * The first four indicators default to SOMA; the seven tax indicators from incluirValorPisBC
     * through incluirValorIIBC default to SUBTRAI.
     */
    private EnumConstModCbsIbsIndValorBC incluirFreteBC = EnumConstModCbsIbsIndValorBC.SOMA;
    private EnumConstModCbsIbsIndValorBC incluirSeguroBC = EnumConstModCbsIbsIndValorBC.SOMA;
    private EnumConstModCbsIbsIndValorBC incluirValorDespAcessBC = EnumConstModCbsIbsIndValorBC.SOMA;
    private EnumConstModCbsIbsIndValorBC incluirValorDescontoBC = EnumConstModCbsIbsIndValorBC.SOMA;
    private EnumConstModCbsIbsIndValorBC incluirValorPisBC = EnumConstModCbsIbsIndValorBC.SUBTRAI;
    private EnumConstModCbsIbsIndValorBC incluirValorCofinsBC = EnumConstModCbsIbsIndValorBC.SUBTRAI;
    private EnumConstModCbsIbsIndValorBC incluirValorIssBC = EnumConstModCbsIbsIndValorBC.SUBTRAI;
    private EnumConstModCbsIbsIndValorBC incluirValorIsBC = EnumConstModCbsIbsIndValorBC.SUBTRAI;
    private EnumConstModCbsIbsIndValorBC incluirValorIcmsBC = EnumConstModCbsIbsIndValorBC.SUBTRAI;
    private EnumConstModCbsIbsIndValorBC incluirValorIpiBC = EnumConstModCbsIbsIndValorBC.SUBTRAI;
    private EnumConstModCbsIbsIndValorBC incluirValorIIBC = EnumConstModCbsIbsIndValorBC.SUBTRAI;
    /**
     * Plain amounts defaulting to 0.0; a setter may still store null, which build() passes on
     * unchanged.
     */
    private Double valorFrete = 0.0;
    private Double valorSeguro = 0.0;
    private Double valorDespAcess = 0.0;
    private Double valorDesconto = 0.0;
    private Double valorImpostoSeletivo = 0.0;
    private Double valorIcms = 0.0;
    private Double valorIss = 0.0;
    private Double valorPis = 0.0;
    private Double valorCofins = 0.0;
    private Double valorIpi = 0.0;
    private Double valorII = 0.0;
    /**
     * These two amounts have no indicator field of their own and reach the record as separate
     * components.
     */
    private Double valorOutrosImpostosSoma = 0.0;
    private Double valorOutrosImpostosSubtrai = 0.0;
    private Double vrProdServ = 0.0;
    private Double quantidade = 0.0;
    private EnumConstTipoArredondamento modoArredondamento = EnumConstTipoArredondamento.ROUND_HALF_EVEN;
    private EnumConstTipoCalcImp tipoCalculo = EnumConstTipoCalcImp.CALCULAR_NORMAL;
    /**
     * Its setter returns void, unlike the others.
     */
    private Short calcularCbsIbs = (short) 0;

    /**
     * Creates a new record on each call, so two calls give two independent snapshots, and a call
     * made before any setter captures only the defaults.
     */
    public ParamsBuilder build() {
        // Record components are positional and most share the Double type or the same enum type,
        // so two swapped arguments would still compile; keep this list in the record's order. Only
        // valorOutrosImpostosSoma is read through its getter, so a subclass overriding that getter
        // would change what is captured.
        return new ParamsBuilder(this,
                this.incidenciaCbsIbs,
                this.aliquota,
                this.percRedAliquota,
                this.percRedBC,
                this.percDiferimento,
                this.incluirFreteBC,
                this.incluirSeguroBC,
                this.incluirValorDespAcessBC,
                this.incluirValorDescontoBC,
                this.incluirValorPisBC,
                this.incluirValorCofinsBC,
                this.incluirValorIssBC,
                this.incluirValorIsBC,
                this.incluirValorIcmsBC,
                this.incluirValorIpiBC,
                this.incluirValorIIBC,
                this.valorFrete,
                this.valorSeguro,
                this.valorDespAcess,
                this.valorDesconto,
                this.vrProdServ,
                this.quantidade,
                this.valorImpostoSeletivo,
                this.valorIcms,
                this.valorIss,
                this.valorPis,
                this.valorCofins,
                this.valorIpi,
                this.valorII,
                this.getValorOutrosImpostosSoma(),
                this.valorOutrosImpostosSubtrai,
                this.modoArredondamento,
                this.tipoCalculo,
                this.calcularCbsIbs
        );
    }

    /**
     * Each chainable setter stores the value with no null or range check and returns this, so new
     * CbsIbsParams().setAliquota(a).setVrProdServ(v).build() reads as one expression.
     */
    public CbsIbsParams setAliquota(Double aliquota) {
        this.aliquota = aliquota;
        return this;
    }

    public CbsIbsParams setPercRedAliquota(Double percRedAliquota) {
        this.percRedAliquota = percRedAliquota;
        return this;
    }


    public CbsIbsParams setPercRedBC(Double percRedBC) {
        this.percRedBC = percRedBC;
        return this;
    }


    /**
     * Replaces the SOMA default; passing null leaves this indicator null in the record.
     */
    public CbsIbsParams setIncluirFreteBC(EnumConstModCbsIbsIndValorBC incluirFreteBC) {
        this.incluirFreteBC = incluirFreteBC;
        return this;
    }

    public CbsIbsParams setIncluirSeguroBC(EnumConstModCbsIbsIndValorBC incluirSeguroBC) {
        this.incluirSeguroBC = incluirSeguroBC;
        return this;
    }

    public CbsIbsParams setIncluirValorDespAcessBC(EnumConstModCbsIbsIndValorBC incluirValorDespAcessBC) {
        this.incluirValorDespAcessBC = incluirValorDespAcessBC;
        return this;
    }

    public CbsIbsParams setIncluirValorDescontoBC(EnumConstModCbsIbsIndValorBC incluirValorDescontoBC) {
        this.incluirValorDescontoBC = incluirValorDescontoBC;
        return this;
    }


    public CbsIbsParams setValorFrete(Double valorFrete) {
        this.valorFrete = valorFrete;
        return this;
    }

    public CbsIbsParams setValorSeguro(Double valorSeguro) {
        this.valorSeguro = valorSeguro;
        return this;
    }

    public CbsIbsParams setValorDespAcess(Double valorDespAcess) {
        this.valorDespAcess = valorDespAcess;
        return this;
    }

    public CbsIbsParams setValorDesconto(Double valorDesconto) {
        this.valorDesconto = valorDesconto;
        return this;
    }


    /**
     * Nothing here ties vrProdServ to quantidade; both are copied to the record as separate
     * components.
     */
    public CbsIbsParams setVrProdServ(Double vrProdServ) {
        this.vrProdServ = vrProdServ;
        return this;
    }

    public CbsIbsParams setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
        return this;
    }


    public CbsIbsParams setModoArredondamento(EnumConstTipoArredondamento modoArredondamento) {
        this.modoArredondamento = modoArredondamento;
        return this;
    }

    public CbsIbsParams setTipoCalculo(EnumConstTipoCalcImp tipoCalculo) {
        this.tipoCalculo = tipoCalculo;
        return this;
    }


    /**
     * The only way to give incidenciaCbsIbs a value, since the field starts as null.
     */
    public CbsIbsParams setIncidenciaCbsIbs(EnumConstNFeIncidenciaCbsIbs incidenciaCbsIbs) {
        this.incidenciaCbsIbs = incidenciaCbsIbs;
        return this;
    }

    public CbsIbsParams setValorIcms(Double valorIcms) {
        this.valorIcms = valorIcms;
        return this;
    }

    public CbsIbsParams setValorIss(Double valorIss) {
        this.valorIss = valorIss;
        return this;
    }

    public CbsIbsParams setValorPis(Double valorPis) {
        this.valorPis = valorPis;
        return this;
    }

    public CbsIbsParams setValorCofins(Double valorCofins) {
        this.valorCofins = valorCofins;
        return this;
    }

    /**
     * Returns void, so it ends a setter chain: call it in its own statement before build() for the
     * value to be captured.
     */
    public void setCalcularCbsIbs(Short calcularCbsIbs) {
        this.calcularCbsIbs = calcularCbsIbs;
    }

    public Double getValorImpostoSeletivo() {
        return valorImpostoSeletivo;
    }

    public CbsIbsParams setValorImpostoSeletivo(Double valorImpostoSeletivo) {
        this.valorImpostoSeletivo = valorImpostoSeletivo;
        return this;
    }

    /**
     * Replaces the SUBTRAI default; the matching record component is named incluirPisBC.
     */
    public CbsIbsParams setIncluirValorPisBC(EnumConstModCbsIbsIndValorBC incluirValorPisBC) {
        this.incluirValorPisBC = incluirValorPisBC;
        return this;
    }

    public CbsIbsParams setIncluirValorCofinsBC(EnumConstModCbsIbsIndValorBC incluirValorCofinsBC) {
        this.incluirValorCofinsBC = incluirValorCofinsBC;
        return this;
    }

    public CbsIbsParams setIncluirValorIssBC(EnumConstModCbsIbsIndValorBC incluirValorIssBC) {
        this.incluirValorIssBC = incluirValorIssBC;
        return this;
    }

    public CbsIbsParams setIncluirValorIsBC(EnumConstModCbsIbsIndValorBC incluirValorIsBC) {
        this.incluirValorIsBC = incluirValorIsBC;
        return this;
    }

    public CbsIbsParams setIncluirValorIcmsBC(EnumConstModCbsIbsIndValorBC incluirValorIcmsBC) {
        this.incluirValorIcmsBC = incluirValorIcmsBC;
        return this;
    }

    public CbsIbsParams setIncluirValorIpiBC(EnumConstModCbsIbsIndValorBC incluirValorIpiBC) {
        this.incluirValorIpiBC = incluirValorIpiBC;
        return this;
    }

    /**
     * Feeds the record component incluirIiBC, whose name differs from this field's.
     */
    public CbsIbsParams setIncluirValorIIBC(EnumConstModCbsIbsIndValorBC incluirValorIIBC) {
        this.incluirValorIIBC = incluirValorIIBC;
        return this;
    }

    public CbsIbsParams setValorIpi(Double valorIpi) {
        this.valorIpi = valorIpi;
        return this;
    }

    public CbsIbsParams setValorII(Double valorII) {
        this.valorII = valorII;
        return this;
    }

    /**
     * Set independently of valorOutrosImpostosSoma; nothing here nets the two against each other.
     */
    public CbsIbsParams setValorOutrosImpostosSubtrai(Double valorOutrosImpostosSubtrai) {
        this.valorOutrosImpostosSubtrai = valorOutrosImpostosSubtrai;
        return this;
    }

    /**
     * The only getter build() calls; every other argument there is read straight from its field.
     */
    public Double getValorOutrosImpostosSoma() {
        return valorOutrosImpostosSoma;
    }

    public CbsIbsParams setValorOutrosImpostosSoma(Double valorOutrosImpostosSoma) {
        this.valorOutrosImpostosSoma = valorOutrosImpostosSoma;
        return this;
    }

    /**
     * Its value lands in the record's sixth component, right after percRedBC.
     */
    public CbsIbsParams setPercDiferimento(Double percDiferimento) {
        this.percDiferimento = percDiferimento;
        return this;
    }

    /**
     * Immutable carrier of one snapshot; accessors follow the component names, so callers read
     * incluirDespAcessBC() and incluirIiBC() rather than the CbsIbsParams field names. The
     * generated equals and hashCode cover every component, including params, which compares by
     * identity because CbsIbsParams declares no equals.
     */
    public record ParamsBuilder(CbsIbsParams params,
                                EnumConstNFeIncidenciaCbsIbs incidenciaCbsIbs,
                                Double aliquota,
                                Double percRedAliquota,
                                Double percRedBC,
                                Double percDiferimento,
                                EnumConstModCbsIbsIndValorBC incluirFreteBC,
                                EnumConstModCbsIbsIndValorBC incluirSeguroBC,
                                EnumConstModCbsIbsIndValorBC incluirDespAcessBC,
                                EnumConstModCbsIbsIndValorBC incluirDescontoBC,
                                EnumConstModCbsIbsIndValorBC incluirPisBC,
                                EnumConstModCbsIbsIndValorBC incluirCofinsBC,
                                EnumConstModCbsIbsIndValorBC incluirIssBC,
                                EnumConstModCbsIbsIndValorBC incluirIsBC,
                                EnumConstModCbsIbsIndValorBC incluirIcmsBC,
                                EnumConstModCbsIbsIndValorBC incluirIpiBC,
                                EnumConstModCbsIbsIndValorBC incluirIiBC,
                                Double valorFrete,
                                Double valorSeguro,
                                Double valorDespAcess,
                                Double valorDesconto,
                                Double vrProdServ,
                                Double quantidade,
                                Double valorImpostoSeletivo,
                                Double valorIcms,
                                Double valorIss,
                                Double valorPis,
                                Double valorCofins,
                                Double valorIpi,
                                Double valorII,
                                Double valorOutrosImpostosSoma,
                                Double valorOutrosImpostosSubtrai,
                                EnumConstTipoArredondamento modoArredondamento,
                                EnumConstTipoCalcImp tipoCalculo,
                                Short calcularCbsIbs
    ) {

    }
}
